// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer;

import android.graphics.Canvas;

import java.util.Calendar;

/** Something drawn on a layer, laid out around the layer's centre, which is the screen centre. */
public abstract class Part {
    public abstract void draw(Canvas canvas, int width, int height, Calendar time, boolean ambient);
}
