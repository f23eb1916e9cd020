package watchface;

/** ScaleListener for Aa47WatchFace: the sun/star dial follows the day. */
public class PressureListener extends ScaleListener {
    public PressureListener(Aa47WatchFace face) {
        super(face);
    }
}
