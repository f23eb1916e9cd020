// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.layer.arc.gauge.paint;

/** An arc's geometry and look, in design units. */
public class ArcSpec {
    public ArcDirection direction;
    public ArcLighting lighting;
    public float strokeWidth;
    public float startAngle;
    public float centerX;
    public float centerY;
    public float radius;
}
