package watchface;

import net.ddroid.face.design.base.BaseWatchFace;

/** Hides the seconds text in ambient, as DateTextListener does. */
public class SecondTextListener extends DateTextListener {
    public SecondTextListener(BaseWatchFace face) {
        super(face);
    }
}
