// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.effect.light;

import net.ddroid.face.layer.arc.gauge.GaugePainter;

/** GaugePainter under the element names. */
public class LightSource extends GaugePainter {
}
