// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.part;

/** The sun/star dial's drawables. */
public class SunStarImages {
    public int colorSunRes;
    public int colorStarRes;
    public int monoSunRes;
    public int monoStarRes;
    public int patternRes;
}
