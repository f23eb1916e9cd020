// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.spec;

import java.util.ArrayList;
import java.util.List;

import net.ddroid.face.layer.UpdateListener;

/**
 * An image turned in steps from startAngle to endAngle: colorImages[step], or colorRes when the
 * list is empty (the mono ones in ambient); step -1 draws nothing.
 */
public class RotatorSpec {
    public boolean autoRotate;
    public int colorRes;
    public int monoRes;
    public List colorImages = new ArrayList();
    public List monoImages = new ArrayList();
    public boolean mirrored;
    public int size;
    public int offset;
    public float startAngle;
    public float endAngle;
    public int steps;
    public int step;
    private UpdateListener<RotatorSpec> listener;

    public void setUpdateListener(UpdateListener<RotatorSpec> listener) {
        this.listener = listener;
    }

    public UpdateListener<RotatorSpec> getUpdateListener() {
        return listener;
    }

    /** The drawable for the current step. */
    public int image(boolean ambient) {
        List images = ambient ? monoImages : colorImages;
        return images.isEmpty() ? (ambient ? monoRes : colorRes) : (Integer) images.get(step);
    }

    /** The angle of the current step. */
    public float angle() {
        return startAngle + step * (endAngle - startAngle) / steps;
    }
}
