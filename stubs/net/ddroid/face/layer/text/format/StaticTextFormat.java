// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.text.format;

import android.content.Context;

import java.util.Calendar;

import net.ddroid.text.format.TextFormat;

/** Always the same text. */
public class StaticTextFormat implements TextFormat {
    private final String text;

    public StaticTextFormat(String text) {
        this.text = text;
    }

    @Override
    public String format(Context context, Calendar time) {
        return text;
    }
}
