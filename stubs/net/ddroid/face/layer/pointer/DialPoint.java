// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.pointer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/** A filled dot of the given size (its diameter) and colour at its position. */
public class DialPoint {
    private final float size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x;
    private float y;

    public DialPoint(Context context, float size) {
        this.size = size;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setColor(String color) {
        paint.setColor(Color.parseColor(color));
    }

    public void draw(Canvas canvas) {
        canvas.drawCircle(x, y, size / 2, paint);
    }
}
