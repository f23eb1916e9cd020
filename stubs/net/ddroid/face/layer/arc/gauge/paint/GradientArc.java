// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.arc.gauge.paint;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A gradient arc: it keeps its size, scale, colour stops and spec. */
public class GradientArc {
    final int width;
    final int height;
    final float scale;
    final List<String> colors = new ArrayList<>();
    final List<Float> stops = new ArrayList<>();
    ArcSpec spec;

    public GradientArc(Context context, int width, int height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public void clearColors() {
        colors.clear();
        stops.clear();
    }

    public void addColorStop(String color, float position) {
        colors.add(color);
        stops.add(position);
    }

    public void setArcSpec(ArcSpec spec) {
        this.spec = spec;
    }
}
