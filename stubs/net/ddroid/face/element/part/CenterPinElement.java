// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.part;

import android.content.Context;

import net.ddroid.face.element.spec.HandSpec;

/** CenterPin under the element names. */
public class CenterPinElement extends net.ddroid.face.layer.part.CenterPin {
    public CenterPinElement(Context context, HandSpec spec) {
        super(context, spec.convert());
    }
}
