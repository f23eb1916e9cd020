// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.spec;

/** The layer HandSpec under the element names. */
public class HandSpec extends net.ddroid.face.layer.spec.HandSpec {
    public int colorDrawable;
    public int monoDrawable;

    /** Copies the element-name fields into the layer fields. */
    public HandSpec convert() {
        colorRes = colorDrawable;
        monoRes = monoDrawable;
        return this;
    }
}
