// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.view;

import net.ddroid.face.layer.text.widget.ColorStyle;

/** ColorStyle under the element names: color and the glow colours are its active and ghost colours. */
public class TextColors extends ColorStyle {
    public String color;
    public String glowColor;
    public String ambientGlowColor;

    /** Copies the element-name fields into the layer fields. */
    public TextColors convert() {
        activeColor = color;
        activeGhostColor = glowColor;
        ambientGhostColor = ambientGlowColor;
        return this;
    }
}
