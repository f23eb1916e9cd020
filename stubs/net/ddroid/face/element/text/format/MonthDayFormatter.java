// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.format;

import net.ddroid.face.layer.text.format.MonthDayFormat;
import net.ddroid.format.text.TextFormatter;

/** MonthDayFormat under the element names. */
public class MonthDayFormatter extends MonthDayFormat implements TextFormatter {
}
