/*
 * On each update, reads a battery level from 0 to 100, or -1 when unknown. The level comes from
 * the watch's sticky battery broadcast or from the companion's phone_battery value, and is mapped
 * to a step of the target rotator.
 */
package watchface;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.BatteryManager;

import java.util.Calendar;

import net.ddroid.data.provider.DataProvider;
import net.ddroid.face.design.base.BaseWatchFace;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.spec.RotatorSpec;

/**
 * Turns a battery rotator to level * steps / 100 (at most steps - 1) of the watch battery, or of
 * the phone battery that the companion sends; step -1 (not drawn) while the level is unknown.
 */
public class RotatorListener implements UpdateListener<RotatorSpec> {
    private final BaseWatchFace face;
    private final boolean watchBattery;

    /**
     * The spec and mirrored arguments are not kept.
     */
    public RotatorListener(BaseWatchFace face, boolean watchBattery, RotatorSpec spec, boolean mirrored) {
        this.face = face;
        this.watchBattery = watchBattery;
    }

    @Override
    public void onUpdate(RotatorSpec target, Canvas canvas, Calendar time, boolean ambient) {
        int level = watchBattery ? watchLevel(face.getContext()) : phoneLevel(face.getContext());
        // With 20 steps, a level of 50 gives 50 * 20 / 100 = 10. A level of 100 gives 20, which is
        // clamped to 19, and -1 stays -1.
        target.step = level < 0 ? -1 : Math.min(level * target.steps / 100, target.steps - 1);
    }

    private static int watchLevel(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // A missing broadcast, missing extras or a scale of zero give -1, so there is no division
        // by zero. Level 45 on a scale of 90 gives 4500 / 90 = 50.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    private static int phoneLevel(Context context) {
        String level = DataProvider.get(context, "phone_battery");
        // The string is parsed as a double and rounded, so "9.6" gives 10. A non-numeric string
        // makes parseDouble throw NumberFormatException.
        return level == null ? -1 : (int) Math.round(Double.parseDouble(level));
    }
}
