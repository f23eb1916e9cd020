// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.format;

import net.ddroid.text.format.PatternFormat;

/** The time as "h". */
public class HourFormat extends PatternFormat {
    public HourFormat() {
        super("h");
    }
}
