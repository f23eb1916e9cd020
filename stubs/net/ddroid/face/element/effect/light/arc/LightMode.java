// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.effect.light.arc;

/** The layer ArcLighting's constants, mapped to it by name. */
public enum LightMode {
    CENTER_LIGHT
}
