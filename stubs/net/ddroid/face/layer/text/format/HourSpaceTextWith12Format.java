// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.format;

import net.ddroid.text.format.PatternFormat;

/** The time as "hh". */
public class HourSpaceTextWith12Format extends PatternFormat {
    public HourSpaceTextWith12Format() {
        super("hh");
    }
}
