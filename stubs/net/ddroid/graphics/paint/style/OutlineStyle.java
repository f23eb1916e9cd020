// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.graphics.paint.style;

import net.ddroid.graphics.text.effect.Stroke;

/** Stroke under the element names. */
public class OutlineStyle extends Stroke {
}
