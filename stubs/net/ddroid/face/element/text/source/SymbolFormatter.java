// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.source;

import net.ddroid.face.layer.text.source.StaticValue;
import net.ddroid.format.text.TextFormatter;

/** StaticValue under the element names. */
public class SymbolFormatter extends StaticValue implements TextFormatter {
}
