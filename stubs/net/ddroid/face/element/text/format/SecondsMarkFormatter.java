// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.format;

import net.ddroid.face.layer.text.format.DegreeTextListener;
import net.ddroid.format.text.TextFormatter;

/** DegreeTextListener under the element names. */
public class SecondsMarkFormatter extends DegreeTextListener implements TextFormatter {
}
