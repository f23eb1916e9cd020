package watchface;

/** ForecastListener for Aa47WatchFace: weather labels hide without data. */
public class SpecElementListener extends ForecastListener {
    public SpecElementListener(Aa47WatchFace face) {
        super(face);
    }
}
