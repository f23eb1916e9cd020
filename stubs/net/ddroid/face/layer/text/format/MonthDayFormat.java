// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.format;

import net.ddroid.text.format.PatternFormat;

/** The time as "MM dd". */
public class MonthDayFormat extends PatternFormat {
    public MonthDayFormat() {
        super("MM dd");
    }
}
