// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.clock;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

import net.ddroid.text.format.PatternFormat;

/** The weekday as three lower-case letters ("wed"). */
public class CurrentTimeBaseTextFormat extends PatternFormat {
    public CurrentTimeBaseTextFormat() {
        super("EEE");
    }

    @Override
    public String format(Context context, Calendar time) {
        return super.format(context, time).toLowerCase(Locale.ENGLISH);
    }
}
