// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.settings;

/** net.ddroid.prefs.PrefDefaults under the element names. */
public class PrefDefaults extends net.ddroid.prefs.PrefDefaults {
    public static final String defaultAlwaysDrawMode = ALWAYS_DRAW_MODE;
}
