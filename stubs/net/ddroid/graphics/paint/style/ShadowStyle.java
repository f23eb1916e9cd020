// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.graphics.paint.style;

import net.ddroid.graphics.text.effect.Glow;

/** Glow under the element names. */
public class ShadowStyle extends Glow {
}
