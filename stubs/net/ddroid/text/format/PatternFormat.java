// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.text.format;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The time in a SimpleDateFormat pattern, in the time's own zone. */
public class PatternFormat implements TextFormat {
    private final String pattern;

    public PatternFormat(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public String format(Context context, Calendar time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(time.getTimeZone());
        return format.format(time.getTime());
    }
}
