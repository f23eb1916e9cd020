// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.format;

import net.ddroid.text.format.PatternFormat;

/** The seconds of the minute ("ss"). */
public class DayTextListener extends PatternFormat {
    public DayTextListener() {
        super("ss");
    }
}
