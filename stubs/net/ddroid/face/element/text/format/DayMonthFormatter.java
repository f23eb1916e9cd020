// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.format;

import net.ddroid.face.layer.text.format.DayMonthFormat;
import net.ddroid.format.text.TextFormatter;

/** DayMonthFormat under the element names. */
public class DayMonthFormatter extends DayMonthFormat implements TextFormatter {
}
