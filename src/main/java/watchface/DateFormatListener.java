package watchface;

/** DateTextListener for Aa47WatchFace: the info lines hide in ambient. */
public class DateFormatListener extends DateTextListener {
    public DateFormatListener(Aa47WatchFace face) {
        super(face);
    }
}
