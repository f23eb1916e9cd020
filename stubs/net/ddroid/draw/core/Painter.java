// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.draw.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.Map;

/** Decodes each drawable once and draws it turned, scaled and flipped. */
public class Painter {
    private final Map<Integer, Bitmap> bitmaps = new HashMap<>();

    /** The decoded drawable, or null for the id 0. */
    public Bitmap bitmap(Context context, int resId) {
        if (resId == 0) {
            return null;
        }
        Bitmap bitmap = bitmaps.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            bitmaps.put(resId, bitmap);
        }
        return bitmap;
    }

    /** Draws the bitmap into dst, turned by degrees about (px, py); flipped mirrors it top to bottom. */
    public void draw(Canvas canvas, Bitmap bitmap, RectF dst, float degrees, float px, float py, boolean flipped,
            Paint paint) {
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.rotate(degrees, px, py);
        if (flipped) {
            canvas.scale(1, -1, dst.centerX(), dst.centerY());
        }
        canvas.drawBitmap(bitmap, null, dst, paint);
        canvas.restore();
    }
}
