// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.part;

import android.content.Context;

import net.ddroid.face.element.spec.HandSpec;
import net.ddroid.graphics.paint.style.ShadowStyle;

/** HourHand under the element names. */
public class HourHandElement extends net.ddroid.face.layer.part.HourHand {
    public HourHandElement(Context context, HandSpec spec) {
        super(context, spec.convert());
    }

    public void setShadow(ShadowStyle shadow) {
        setGlow(shadow);
    }
}
