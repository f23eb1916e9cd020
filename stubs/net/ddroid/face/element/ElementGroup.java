// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element;

import net.ddroid.face.layer.LayerGroup;
import net.ddroid.face.layer.Part;

/** LayerGroup under the element names. */
public class ElementGroup extends LayerGroup {
    public void addElement(Part part) {
        addPart(part);
    }
}
