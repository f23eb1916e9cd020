// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.format;

import net.ddroid.face.layer.text.format.HourSpaceTextWith12Format;
import net.ddroid.format.text.TextFormatter;

/** HourSpaceTextWith12Format under the element names. */
public class Hour12Formatter extends HourSpaceTextWith12Format implements TextFormatter {
}
