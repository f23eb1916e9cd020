// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.format;

import net.ddroid.face.layer.text.format.Hour24Format;
import net.ddroid.format.text.TextFormatter;

/** Hour24Format under the element names. */
public class Hour24Formatter extends Hour24Format implements TextFormatter {
}
