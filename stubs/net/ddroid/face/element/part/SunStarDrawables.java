// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.part;

import net.ddroid.face.layer.part.SunStarImages;

/** SunStarImages under the element names. */
public class SunStarDrawables extends SunStarImages {
    public int colorSun;
    public int colorStar;
    public int monoSun;
    public int monoStar;
    public int pattern;

    /** Copies the element-name fields into the layer fields. */
    public SunStarDrawables convert() {
        colorSunRes = colorSun;
        colorStarRes = colorStar;
        monoSunRes = monoSun;
        monoStarRes = monoStar;
        patternRes = pattern;
        return this;
    }
}
