/*
 * Shows its text in one colour style, and only before noon, whatever the ambient mode.
 */
package watchface;

import android.graphics.Canvas;

import java.util.Calendar;

import net.ddroid.face.design.base.BaseWatchFace;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.text.widget.ColorStyle;
import net.ddroid.face.layer.text.widget.TextElement;

/** The "A" label: shown in the on colours before 12:00, hidden after. */
public class MinuteTextListener implements UpdateListener<TextElement> {
    private final ColorStyle on;

    public MinuteTextListener(BaseWatchFace face, TextElement element, ColorStyle on) {
        this.on = on;
    }

    @Override
    public void onUpdate(TextElement target, Canvas canvas, Calendar time, boolean ambient) {
        target.setColorStyle(on);
        // Visible for HOUR_OF_DAY 0 to 11, so 11:59:59 shows it and 12:00:00 hides it. The style
        // is set again on every update.
        target.setVisible(time.get(Calendar.HOUR_OF_DAY) < 12);
    }
}
