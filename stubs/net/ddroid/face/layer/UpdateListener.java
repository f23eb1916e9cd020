// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer;

import android.graphics.Canvas;

import java.util.Calendar;

/** Called each frame before its target is drawn; the canvas is in the target's coordinates. */
public interface UpdateListener<T> {
    void onUpdate(T target, Canvas canvas, Calendar time, boolean ambient);
}
