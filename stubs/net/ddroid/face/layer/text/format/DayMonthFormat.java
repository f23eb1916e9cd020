// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.format;

import net.ddroid.text.format.PatternFormat;

/** The time as "dd MM". */
public class DayMonthFormat extends PatternFormat {
    public DayMonthFormat() {
        super("dd MM");
    }
}
