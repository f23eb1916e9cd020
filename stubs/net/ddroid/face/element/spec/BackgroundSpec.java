// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.spec;

/** The layer BackgroundSpec under the element names. */
public class BackgroundSpec extends net.ddroid.face.layer.spec.BackgroundSpec {
    public int colorDrawable;
    public int monoDrawable;

    /** Copies the element-name fields into the layer fields. */
    public BackgroundSpec convert() {
        colorRes = colorDrawable;
        monoRes = monoDrawable;
        return this;
    }
}
