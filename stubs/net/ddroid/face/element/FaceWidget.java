// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element;

import android.content.Context;
import android.graphics.Canvas;

import java.util.Calendar;

import net.ddroid.face.layer.Layer;

/** Layer under the element names: clipEnabled is its clipped. */
public class FaceWidget extends Layer {
    public boolean clipEnabled = true;

    public FaceWidget(int width, int height) {
        super(width, height);
    }

    public void setLayoutAlignment(int gravityX, int gravityY) {
        setGravity(gravityX, gravityY);
    }

    @Override
    public void draw(Canvas canvas, Context context, Calendar time, boolean ambient) {
        clipped = clipEnabled;
        super.draw(canvas, context, time, ambient);
    }
}
