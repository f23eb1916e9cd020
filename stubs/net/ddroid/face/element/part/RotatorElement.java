// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.part;

import android.content.Context;
import android.graphics.Point;

import net.ddroid.face.element.spec.RotatorSpec;
import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.part.RotatorPanel;

/** RotatorPanel under the element names. */
public class RotatorElement extends RotatorPanel {
    public RotatorElement(Context context) {
        super(context);
    }

    public void setListener(UpdateListener<RotatorPanel> listener) {
        setUpdateListener(listener);
    }

    public void setDesignSize(Point design, float scale) {
        setSize(design, scale);
    }

    public void addRotatorSpec(RotatorSpec spec) {
        addRotator(spec.convert());
    }

    public void setBackgroundDrawable(int drawable) {
        setBackground(drawable);
    }
}
