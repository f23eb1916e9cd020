package watchface;

/** HourNumberListener for Aa47WatchFace: the hour digits drop their stroke in ambient. */
public class HourListener extends HourNumberListener {
    public HourListener(Aa47WatchFace face) {
        super(face);
    }
}
