/*
 * Picks one of two colour styles for its text by the hour of day.
 */
package watchface;

import android.graphics.Canvas;

import java.util.Calendar;

import net.ddroid.face.design.base.BaseWatchFace;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.text.widget.ColorStyle;
import net.ddroid.face.layer.text.widget.TextElement;

/** The "P" label: colours on from 12:00, else off. */
public class HourTextListener implements UpdateListener<TextElement> {
    private final ColorStyle on;
    private final ColorStyle off;

    public HourTextListener(BaseWatchFace face, TextElement element, ColorStyle on, ColorStyle off) {
        this.on = on;
        this.off = off;
    }

    @Override
    public void onUpdate(TextElement target, Canvas canvas, Calendar time, boolean ambient) {
        // HOUR_OF_DAY runs from 0 to 23. At 11:59 it is 11, which gives the off style; 12:00 gives
        // 12 and 23:00 gives 23, both of which give the on style.
        target.setColorStyle(time.get(Calendar.HOUR_OF_DAY) >= 12 ? on : off);
    }
}
