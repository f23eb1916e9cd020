package watchface;

/** SecondTextListener for Aa47WatchFace: the seconds text hides in ambient. */
public class SecondMarkListener extends SecondTextListener {
    public SecondMarkListener(Aa47WatchFace face) {
        super(face);
    }
}
