// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.text.format;

import net.ddroid.face.layer.text.format.StaticTextFormat;
import net.ddroid.format.text.TextFormatter;

/** StaticTextFormat under the element names. */
public class FixedTextFormatter extends StaticTextFormat implements TextFormatter {
    public FixedTextFormatter(String text) {
        super(text);
    }
}
