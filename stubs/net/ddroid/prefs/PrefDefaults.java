// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.prefs;

/** Default values of the face's settings. */
public class PrefDefaults {
    public static final String ALWAYS_DRAW_MODE = "ALWAYS_DRAWING_MONO_MODE";
}
