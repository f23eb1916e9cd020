// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.effect.light.arc;

import android.content.Context;

import net.ddroid.face.layer.arc.gauge.paint.GradientArc;

/** GradientArc under the element names. */
public class ArcGradient extends GradientArc {
    public ArcGradient(Context context, int width, int height, float scale) {
        super(context, width, height, scale);
    }

    public void clearStops() {
        clearColors();
    }

    public void addStop(String color, float position) {
        addColorStop(color, position);
    }

    public void setArc(ArcSpec arc) {
        setArcSpec(arc.convert());
    }
}
