// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.path;

import net.ddroid.face.layer.pointer.DialPointGroup;

/** DialPointGroup under the element names. */
public class PointerRenderer extends DialPointGroup {
}
