/*
 * Shows its text element only when the companion data holds a weather temperature.
 */
package watchface;

import android.graphics.Canvas;

import java.util.Calendar;

import net.ddroid.data.provider.DataProvider;
import net.ddroid.face.design.base.BaseWatchFace;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.text.widget.TextElement;

/** Hides its weather label while the companion has sent no temperature. */
public class ForecastListener implements UpdateListener<TextElement> {
    private final BaseWatchFace face;

    public ForecastListener(BaseWatchFace face) {
        this.face = face;
    }

    @Override
    public void onUpdate(TextElement target, Canvas canvas, Calendar time, boolean ambient) {
        // Only the presence of the value is checked, not the value itself. The check runs on each
        // update, so the label appears as soon as the value arrives.
        target.setVisible(DataProvider.get(face.getContext(), "weather_temperature_c") != null);
    }
}
