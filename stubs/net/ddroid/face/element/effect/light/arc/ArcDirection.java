// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.effect.light.arc;

/** The layer ArcDirection's constants, mapped to it by name. */
public enum ArcDirection {
    ANTI_CLOCKWISE_LEFT_TURN,
    CLOCKWISE_RIGHT_TURN
}
