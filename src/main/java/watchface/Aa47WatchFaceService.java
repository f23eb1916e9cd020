package watchface;

import net.ddroid.face.design.base.BaseWatchFace;

/** The watch face service that runs Aa47WatchFace. */
public class Aa47WatchFaceService extends AnalogWatchFaceService {
    @Override
    BaseWatchFace createFace() {
        return new Aa47WatchFace();
    }
}
