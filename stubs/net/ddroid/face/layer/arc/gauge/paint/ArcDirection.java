// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.arc.gauge.paint;

public enum ArcDirection {
    ANTI_CLOCKWISE_LEFT_TURN,
    CLOCKWISE_RIGHT_TURN
}
