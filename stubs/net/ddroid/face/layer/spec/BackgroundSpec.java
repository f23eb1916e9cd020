// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.spec;

/** Background drawables: colorRes, and monoRes in ambient. */
public class BackgroundSpec {
    public int colorRes;
    public int monoRes;
}
