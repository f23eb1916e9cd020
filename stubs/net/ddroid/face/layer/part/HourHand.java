// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.part;

import android.content.Context;

import java.util.Calendar;

import net.ddroid.face.layer.spec.HandSpec;

/** The hour hand, (h % 12 + m / 60) * 30 degrees. */
public class HourHand extends Hand {
    public HourHand(Context context, HandSpec spec) {
        super(context, spec);
    }

    @Override
    protected float angle(Calendar time) {
        return (time.get(Calendar.HOUR) + time.get(Calendar.MINUTE) / 60f) * 30;
    }
}
