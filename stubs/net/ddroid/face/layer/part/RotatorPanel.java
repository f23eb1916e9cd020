// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.part;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.ddroid.draw.core.Painter;
import net.ddroid.face.layer.Part;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.spec.RotatorSpec;

/** A centred panel: its background, then each rotator, then its own listener. */
public class RotatorPanel extends Part {
    private final Context context;
    private final Painter painter = new Painter();
    private final List<RotatorSpec> rotators = new ArrayList<>();
    private UpdateListener<RotatorPanel> listener;
    private int background;
    private int width;
    private int height;

    public RotatorPanel(Context context) {
        this.context = context;
    }

    public void setUpdateListener(UpdateListener<RotatorPanel> listener) {
        this.listener = listener;
    }

    /** The panel's size: the design size times scale. */
    public void setSize(Point design, float scale) {
        width = (int) (design.x * scale);
        height = (int) (design.y * scale);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void addRotator(RotatorSpec rotator) {
        rotators.add(rotator);
    }

    public void setBackground(int background) {
        this.background = background;
    }

    @Override
    public void draw(Canvas canvas, int layerWidth, int layerHeight, Calendar time, boolean ambient) {
        canvas.save();
        canvas.translate((layerWidth - width) / 2f, (layerHeight - height) / 2f);
        painter.draw(canvas, painter.bitmap(context, background), new RectF(0, 0, width, height), 0, 0, 0, false,
                null);
        for (RotatorSpec rotator : rotators) {
            if (rotator.getUpdateListener() != null) {
                rotator.getUpdateListener().onUpdate(rotator, canvas, time, ambient);
            }
            if (rotator.step < 0) {
                continue;
            }
            float half = rotator.size / 2f;
            RectF dst = new RectF(width / 2f - half, height / 2f - half, width / 2f + half, height / 2f + half);
            painter.draw(canvas, painter.bitmap(context, rotator.image(ambient)), dst, rotator.angle(),
                    width / 2f, height / 2f, rotator.mirrored, null);
        }
        if (listener != null) {
            listener.onUpdate(this, canvas, time, ambient);
        }
        canvas.restore();
    }
}
