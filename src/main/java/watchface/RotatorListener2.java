package watchface;

import net.ddroid.face.element.spec.RotatorSpec;

/** RotatorListener for Aa47WatchFace: a battery rotator follows its battery. */
public class RotatorListener2 extends RotatorListener {
    public RotatorListener2(Aa47WatchFace face, boolean watchBattery, RotatorSpec spec, boolean mirrored) {
        super(face, watchBattery, spec, mirrored);
    }
}
