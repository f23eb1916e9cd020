// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Parts drawn in the order added, shifted by the group's offsets. */
public class LayerGroup {
    private final List<Part> parts = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void addPart(Part part) {
        parts.add(part);
    }

    public void draw(Canvas canvas, int width, int height, Calendar time, boolean ambient) {
        canvas.save();
        canvas.translate(offsetX, offsetY);
        for (Part part : parts) {
            part.draw(canvas, width, height, time, ambient);
        }
        canvas.restore();
    }
}
