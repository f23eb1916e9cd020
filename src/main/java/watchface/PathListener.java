package watchface;

import net.ddroid.face.element.path.PathMarker;

/** DialPointListener for Aa47WatchFace: the dot turns with the seconds. */
public class PathListener extends DialPointListener {
    public PathListener(Aa47WatchFace face, PathMarker marker) {
        super(face, marker);
    }
}
