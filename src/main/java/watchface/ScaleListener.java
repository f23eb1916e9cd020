/*
 * Sets the dial's value to the elapsed fraction of the day, computed from the hour, minute and
 * second.
 */
package watchface;

import android.graphics.Canvas;

import java.util.Calendar;

import net.ddroid.face.design.base.BaseWatchFace;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.part.SunStarDial;

/** Sets the sun/star dial to the fraction of the day. */
public class ScaleListener implements UpdateListener<SunStarDial> {
    public ScaleListener(BaseWatchFace face) {
    }

    @Override
    public void onUpdate(SunStarDial target, Canvas canvas, Calendar time, boolean ambient) {
        int seconds = time.get(Calendar.HOUR_OF_DAY) * 3600 + time.get(Calendar.MINUTE) * 60 + time.get(Calendar.SECOND);
        // 12:00:00 is 43200 s, which gives 0.5. 23:59:59 gives 86399 / 86400, so the value stays
        // below 1.
        target.value = seconds / 86400f;
    }
}
