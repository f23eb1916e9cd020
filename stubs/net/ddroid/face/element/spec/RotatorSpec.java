// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.spec;

import java.util.ArrayList;
import java.util.List;

import net.ddroid.face.layer.UpdateListener;

/** The layer RotatorSpec under the element names. */
public class RotatorSpec extends net.ddroid.face.layer.spec.RotatorSpec {
    public boolean interactive;
    public int colorDrawable;
    public int monoDrawable;
    public List colorDrawables = new ArrayList();
    public List monoDrawables = new ArrayList();

    public void setListener(UpdateListener<net.ddroid.face.layer.spec.RotatorSpec> listener) {
        setUpdateListener(listener);
    }

    /** Copies the element-name fields into the layer fields (the lists are shared, not copied). */
    public RotatorSpec convert() {
        autoRotate = interactive;
        colorRes = colorDrawable;
        monoRes = monoDrawable;
        colorImages = colorDrawables;
        monoImages = monoDrawables;
        return this;
    }
}
