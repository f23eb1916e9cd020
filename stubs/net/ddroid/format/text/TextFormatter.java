// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.format.text;

import net.ddroid.text.format.TextFormat;

/** TextFormat under the element names. */
public interface TextFormatter extends TextFormat {
}
