// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.text.format;

import android.content.Context;

import java.util.Calendar;

/** Gives the text that an element shows at a time. */
public interface TextFormat {
    String format(Context context, Calendar time);
}
