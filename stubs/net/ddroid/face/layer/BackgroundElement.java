// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.Calendar;

import net.ddroid.draw.core.Painter;
import net.ddroid.face.layer.spec.BackgroundSpec;

/** Fills the layer with the spec's image (its mono image in ambient). */
public class BackgroundElement extends Part {
    private final Context context;
    private final BackgroundSpec spec;
    private final Painter painter = new Painter();

    public BackgroundElement(Context context, BackgroundSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, Calendar time, boolean ambient) {
        painter.draw(canvas, painter.bitmap(context, ambient ? spec.monoRes : spec.colorRes),
                new RectF(0, 0, width, height), 0, 0, 0, false, null);
    }
}
