// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.effect.light.arc;

import net.ddroid.face.layer.arc.gauge.paint.ArcLighting;

/** The layer ArcSpec under the element names: lightMode is its lighting. */
public class ArcSpec extends net.ddroid.face.layer.arc.gauge.paint.ArcSpec {
    public ArcDirection direction;
    public LightMode lightMode;

    /** Copies the element-name fields into the layer fields. */
    public ArcSpec convert() {
        super.direction = net.ddroid.face.layer.arc.gauge.paint.ArcDirection.valueOf(direction.name());
        lighting = ArcLighting.valueOf(lightMode.name());
        return this;
    }
}
