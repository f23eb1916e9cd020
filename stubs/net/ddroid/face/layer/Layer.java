// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.ddroid.face.layer.text.widget.TextElement;

/** A width x height layer: its background, then its texts, then its groups, clipped to a circle. */
public class Layer {
    /** Gravity that centres horizontally; the other values make the position the top-left corner. */
    public static final int CENTER_HORIZONTAL = -10002;
    public static final int CENTER_VERTICAL = -10003;
    public static final int CENTER = -10006;

    public boolean clipped = true;
    private final int width;
    private final int height;
    private int radius;
    private int gravityX;
    private int gravityY;
    private BackgroundElement background;
    private final List<TextElement> texts = new ArrayList<>();
    private final List<LayerGroup> groups = new ArrayList<>();

    public Layer(int width, int height) {
        this.width = width;
        this.height = height;
        this.radius = Math.min(width, height) / 2;
    }

    /** True for the gravities that centre vertically. */
    public static boolean centresVertically(int gravity) {
        return gravity == CENTER_VERTICAL || gravity == CENTER;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setGravity(int gravityX, int gravityY) {
        this.gravityX = gravityX;
        this.gravityY = gravityY;
    }

    public void addText(TextElement text) {
        texts.add(text);
    }

    public void addGroup(LayerGroup group) {
        groups.add(group);
    }

    public void addBackground(BackgroundElement background) {
        this.background = background;
    }

    public void draw(Canvas canvas, Context context, Calendar time, boolean ambient) {
        canvas.save();
        canvas.translate(gravityX == CENTER_HORIZONTAL ? (canvas.getWidth() - width) / 2f : 0,
                centresVertically(gravityY) ? (canvas.getHeight() - height) / 2f : 0);
        if (clipped) {
            Path circle = new Path();
            circle.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
            canvas.clipPath(circle);
        }
        if (background != null) {
            background.draw(canvas, width, height, time, ambient);
        }
        for (TextElement text : texts) {
            text.draw(canvas, context, time, ambient);
        }
        for (LayerGroup group : groups) {
            group.draw(canvas, width, height, time, ambient);
        }
        canvas.restore();
    }
}
