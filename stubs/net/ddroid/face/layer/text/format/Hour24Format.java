// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.format;

import net.ddroid.text.format.PatternFormat;

/** The time as "HH". */
public class Hour24Format extends PatternFormat {
    public Hour24Format() {
        super("HH");
    }
}
