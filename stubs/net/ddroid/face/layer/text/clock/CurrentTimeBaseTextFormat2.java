// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.clock;

import net.ddroid.text.format.PatternFormat;

/** The week of the year after a "w" ("w51"). */
public class CurrentTimeBaseTextFormat2 extends PatternFormat {
    public CurrentTimeBaseTextFormat2() {
        super("'w'w");
    }
}
