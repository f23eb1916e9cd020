// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.part;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Calendar;

import net.ddroid.draw.core.Painter;
import net.ddroid.face.layer.Part;
import net.ddroid.face.layer.UpdateListener;

/**
 * A 24-hour disc in a centred box: the pattern, a ring around the centre and, on the ring at
 * value * 360 + angleOffset degrees, the sun (06:00 to 17:59) or the star.
 */
public class SunStarDial extends Part {
    public static String activeColor;
    public static String ambientColor;
    public static String activeDimColor;
    public static String ambientDimColor;
    public static String activeGhostColor;
    public static String ambientGhostColor;

    /** Inset of the pattern, in design units. */
    public float padding;
    public float angleOffset;
    /** The ring's radius, in hundredths of half the box. */
    public float radius;
    /** The sun and star size, in design units. */
    public float markerSize;
    /** The fraction of the day. */
    public float value;
    private final Context context;
    private final int width;
    private final int height;
    private final float scale;
    private final Painter painter = new Painter();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UpdateListener<SunStarDial> listener;
    private String drawMode;
    private SunStarImages images = new SunStarImages();
    private PointF center;

    public SunStarDial(Context context, int width, int height, float scale) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.scale = scale;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(1);
    }

    /** ALWAYS_DRAWING_COLORED_MODE keeps the colour images in ambient. */
    public void setDrawMode(String drawMode) {
        this.drawMode = drawMode;
    }

    public void setUpdateListener(UpdateListener<SunStarDial> listener) {
        this.listener = listener;
    }

    public void setImages(SunStarImages images) {
        this.images = images;
    }

    /** The ring's centre in the box, in design units. */
    public void setCenter(PointF center) {
        this.center = center;
    }

    /** The ring's colour: activeDimColor, or ambientDimColor in ambient. */
    protected String ringColor(boolean ambient) {
        return ambient ? ambientDimColor : activeDimColor;
    }

    @Override
    public void draw(Canvas canvas, int layerWidth, int layerHeight, Calendar time, boolean ambient) {
        if (listener != null) {
            listener.onUpdate(this, canvas, time, ambient);
        }
        float left = (layerWidth - width) / 2f;
        float top = (layerHeight - height) / 2f;
        float inset = padding * scale;
        painter.draw(canvas, painter.bitmap(context, images.patternRes),
                new RectF(left + inset, top + inset, left + width - inset, top + height - inset), 0, 0, 0, false, null);

        float cx = left + center.x * scale;
        float cy = top + center.y * scale;
        float ring = radius / 100 * width / 2;
        ringPaint.setColor(Color.parseColor(ringColor(ambient)));
        canvas.drawCircle(cx, cy, ring, ringPaint);

        boolean mono = ambient && !"ALWAYS_DRAWING_COLORED_MODE".equals(drawMode);
        int hour = time.get(Calendar.HOUR_OF_DAY);
        boolean day = hour >= 6 && hour < 18;
        int image = day ? (mono ? images.monoSunRes : images.colorSunRes) : (mono ? images.monoStarRes : images.colorStarRes);
        double angle = Math.toRadians(value * 360 + angleOffset);
        float mx = cx + ring * (float) Math.sin(angle);
        float my = cy - ring * (float) Math.cos(angle);
        float half = markerSize * scale / 2;
        painter.draw(canvas, painter.bitmap(context, image), new RectF(mx - half, my - half, mx + half, my + half), 0,
                0, 0, false, null);
    }
}
