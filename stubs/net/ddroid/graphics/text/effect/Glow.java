// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.graphics.text.effect;

import android.graphics.Paint;

/** A shadow layer; in ambient only when ambientEnabled. */
public class Glow {
    public float radius;
    public float dx;
    public float dy;
    public int color;
    public boolean enabled;
    public boolean ambientEnabled;

    /** Sets or clears the paint's shadow layer for this glow. */
    public void apply(Paint paint, boolean ambient) {
        if (enabled && (ambientEnabled || !ambient)) {
            paint.setShadowLayer(radius, dx, dy, color);
        } else {
            paint.clearShadowLayer();
        }
    }
}
