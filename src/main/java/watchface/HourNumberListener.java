/*
 * Turns the stroke of its text element off in ambient and back on otherwise.
 */
package watchface;

import android.graphics.Canvas;

import java.util.Calendar;

import net.ddroid.face.design.base.BaseWatchFace;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.text.widget.TextElement;

/** The hour digits drop their stroke in ambient. */
public class HourNumberListener implements UpdateListener<TextElement> {
    public HourNumberListener(BaseWatchFace face) {
    }

    @Override
    public void onUpdate(TextElement target, Canvas canvas, Calendar time, boolean ambient) {
        // Written on every update, so the stroke returns when ambient ends. The face argument is
        // not used.
        target.getStroke().enabled = !ambient;
    }
}
