// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.format.text;

import net.ddroid.text.format.TextProvider;

/** TextProvider under the element names. */
public class DefaultComplication extends TextProvider {
}
