// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.data.provider;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The data that the phone companion syncs to the watch (weather, phone battery), which the sync
 * stores as strings in the default SharedPreferences.
 */
public class DataProvider {
    /** The value stored under key, or null when there is none. */
    public static String get(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }
}
