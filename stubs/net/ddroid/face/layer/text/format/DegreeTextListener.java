// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.format;

import android.content.Context;

import java.util.Calendar;

import net.ddroid.text.format.TextFormat;

/** One "*" per five seconds elapsed in the minute. */
public class DegreeTextListener implements TextFormat {
    @Override
    public String format(Context context, Calendar time) {
        return "*".repeat(time.get(Calendar.SECOND) / 5);
    }
}
