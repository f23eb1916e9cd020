// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.arc;

import android.content.Context;

/** A layer for gradient arcs; it keeps its size and scale. */
public class ArcLayer {
    final int width;
    final int height;
    final float scale;

    public ArcLayer(Context context, int width, int height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }
}
