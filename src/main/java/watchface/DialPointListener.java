package watchface;

import android.graphics.Canvas;

import java.util.Calendar;

import net.ddroid.face.design.base.BaseWatchFace;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.part.RotatorPanel;
import net.ddroid.face.layer.pointer.DialPoint;

/** Draws the dot on the panel, turned about its centre by 6 degrees a second; not in ambient. */
public class DialPointListener implements UpdateListener<RotatorPanel> {
    private final DialPoint point;

    public DialPointListener(BaseWatchFace face, DialPoint point) {
        this.point = point;
    }

    @Override
    public void onUpdate(RotatorPanel target, Canvas canvas, Calendar time, boolean ambient) {
        if (ambient) {
            return;
        }
        canvas.save();
        canvas.rotate(time.get(Calendar.SECOND) * 6, target.getWidth() / 2f, target.getHeight() / 2f);
        point.draw(canvas);
        canvas.restore();
    }
}
