// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.spec;

/** A hand's drawables (monoRes in ambient; 0 draws nothing) and its pivot in image pixels. */
public class HandSpec {
    public int colorRes;
    public int monoRes;
    public int pivotX;
    public int pivotY;
    public float scale = 1;
}
