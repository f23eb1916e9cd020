// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.graphics.text.effect;

/** The character drawn dimly behind each text cell, except behind the excluded characters. */
public class GhostText {
    public String character;
    private String excluded = "";

    public GhostText withCharacter(String character) {
        this.character = character;
        return this;
    }

    public GhostText exclude(String characters) {
        excluded += characters;
        return this;
    }

    /** True when the cell holding c gets the ghost character. */
    public boolean showsBehind(char c) {
        return character != null && excluded.indexOf(c) < 0;
    }
}
