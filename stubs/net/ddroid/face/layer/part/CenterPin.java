// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.part;

import android.content.Context;

import java.util.Calendar;

import net.ddroid.face.layer.spec.HandSpec;

/** The centre pin, never turned. */
public class CenterPin extends Hand {
    public CenterPin(Context context, HandSpec spec) {
        super(context, spec);
    }

    @Override
    protected float angle(Calendar time) {
        return 0;
    }
}
