// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.info;

import net.ddroid.face.layer.text.clock.CurrentTimeBaseTextFormat2;
import net.ddroid.format.text.TextFormatter;

/** CurrentTimeBaseTextFormat2 under the element names. */
public class LowerInfoFormatter extends CurrentTimeBaseTextFormat2 implements TextFormatter {
}
