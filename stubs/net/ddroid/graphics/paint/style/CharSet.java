// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.graphics.paint.style;

import net.ddroid.graphics.text.effect.GhostText;

/** GhostText under the element names: chars is its character, addChars its exclude. */
public class CharSet extends GhostText {
    public String chars;

    public CharSet setChars(String chars) {
        this.chars = chars;
        return this;
    }

    public CharSet addChars(String characters) {
        exclude(characters);
        return this;
    }

    /** Copies the element-name fields into the layer fields. */
    public CharSet convert() {
        character = chars;
        return this;
    }
}
