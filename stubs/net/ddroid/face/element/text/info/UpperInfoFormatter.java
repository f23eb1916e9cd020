// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.info;

import net.ddroid.face.layer.text.clock.CurrentTimeBaseTextFormat;
import net.ddroid.format.text.TextFormatter;

/** CurrentTimeBaseTextFormat under the element names. */
public class UpperInfoFormatter extends CurrentTimeBaseTextFormat implements TextFormatter {
}
