// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.format;

import net.ddroid.face.layer.text.format.HourFormat;
import net.ddroid.format.text.TextFormatter;

/** HourFormat under the element names. */
public class Hour12NoZeroFormatter extends HourFormat implements TextFormatter {
}
