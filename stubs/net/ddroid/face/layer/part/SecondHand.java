// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.part;

import android.content.Context;

import java.util.Calendar;

import net.ddroid.face.layer.spec.HandSpec;

/** The second hand, s * 6 degrees. */
public class SecondHand extends Hand {
    public SecondHand(Context context, HandSpec spec) {
        super(context, spec);
    }

    @Override
    protected float angle(Calendar time) {
        return time.get(Calendar.SECOND) * 6;
    }
}
