// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.arc.gauge;

/** Paints gauges; the faces only construct it. */
public class GaugePainter {
}
