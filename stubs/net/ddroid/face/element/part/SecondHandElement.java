// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.part;

import android.content.Context;

import net.ddroid.face.element.spec.HandSpec;
import net.ddroid.graphics.paint.style.ShadowStyle;

/** SecondHand under the element names. */
public class SecondHandElement extends net.ddroid.face.layer.part.SecondHand {
    public SecondHandElement(Context context, HandSpec spec) {
        super(context, spec.convert());
    }

    public void setShadow(ShadowStyle shadow) {
        setGlow(shadow);
    }
}
