// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.effect;

import android.content.Context;

import net.ddroid.face.layer.arc.ArcLayer;

/** ArcLayer under the element names. */
public class EffectLayer extends ArcLayer {
    public EffectLayer(Context context, int width, int height, float scale) {
        super(context, width, height, scale);
    }
}
