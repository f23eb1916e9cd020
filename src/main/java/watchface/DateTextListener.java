/*
 * Shows its text only outside ambient mode.
 */
package watchface;

import android.graphics.Canvas;

import java.util.Calendar;

import net.ddroid.face.design.base.BaseWatchFace;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.text.widget.TextElement;

/** Hides its text in ambient. */
public class DateTextListener implements UpdateListener<TextElement> {
    /**
     * The face is accepted and not kept.
     */
    public DateTextListener(BaseWatchFace face) {
    }

    @Override
    public void onUpdate(TextElement target, Canvas canvas, Calendar time, boolean ambient) {
        // Set on every update, so leaving ambient shows the text again.
        target.setVisible(!ambient);
    }
}
