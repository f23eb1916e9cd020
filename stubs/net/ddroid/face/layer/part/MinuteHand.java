// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.part;

import android.content.Context;

import java.util.Calendar;

import net.ddroid.face.layer.spec.HandSpec;

/** The minute hand, (m + s / 60) * 6 degrees. */
public class MinuteHand extends Hand {
    public MinuteHand(Context context, HandSpec spec) {
        super(context, spec);
    }

    @Override
    protected float angle(Calendar time) {
        return (time.get(Calendar.MINUTE) + time.get(Calendar.SECOND) / 60f) * 6;
    }
}
