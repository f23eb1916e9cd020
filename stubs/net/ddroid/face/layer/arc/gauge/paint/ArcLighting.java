// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.arc.gauge.paint;

public enum ArcLighting {
    CENTER_LIGHT
}
