// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.format;

import net.ddroid.face.layer.text.format.DayTextListener;
import net.ddroid.format.text.TextFormatter;

/** DayTextListener under the element names. */
public class MinuteFormatter extends DayTextListener implements TextFormatter {
}
