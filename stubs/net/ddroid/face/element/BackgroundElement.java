// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element;

import android.content.Context;

import net.ddroid.face.element.spec.BackgroundSpec;

/** The layer BackgroundElement, built from an element-name spec. */
public class BackgroundElement extends net.ddroid.face.layer.BackgroundElement {
    public BackgroundElement(Context context, BackgroundSpec spec) {
        super(context, spec.convert());
    }
}
