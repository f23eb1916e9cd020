// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.text.format;

/** The text complication provider that a face declares. */
public class TextProvider {
}
