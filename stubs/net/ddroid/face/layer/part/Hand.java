// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.part;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Calendar;

import net.ddroid.draw.core.Painter;
import net.ddroid.face.layer.Part;
import net.ddroid.face.layer.spec.HandSpec;
import net.ddroid.graphics.text.effect.Glow;

/** A hand image with its pivot on the screen centre, turned to the time. */
public abstract class Hand extends Part {
    private final Context context;
    private final HandSpec spec;
    private final Painter painter = new Painter();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Glow glow;

    protected Hand(Context context, HandSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    /** Degrees clockwise from 12 o'clock at the given time. */
    protected abstract float angle(Calendar time);

    public void setGlow(Glow glow) {
        this.glow = glow;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Calendar time, boolean ambient) {
        Bitmap bitmap = painter.bitmap(context, ambient ? spec.monoRes : spec.colorRes);
        if (bitmap == null) {
            return;
        }
        if (glow != null) {
            glow.apply(paint, ambient);
        }
        float cx = width / 2f;
        float cy = height / 2f;
        float left = cx - spec.pivotX * spec.scale;
        float top = cy - spec.pivotY * spec.scale;
        RectF dst = new RectF(left, top, left + bitmap.getWidth() * spec.scale, top + bitmap.getHeight() * spec.scale);
        painter.draw(canvas, bitmap, dst, angle(time), cx, cy, false, paint);
    }
}
