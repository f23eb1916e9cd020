/*
 * Adapts HourTextListener to Aa47WatchFace by converting both TextColors, at construction, into
 * the on and off ColorStyles it switches between at noon.
 */
package watchface;

import net.ddroid.face.element.text.view.TextColors;
import net.ddroid.face.element.text.view.TextElement;

/** HourTextListener for Aa47WatchFace: the "P" label. */
public class DayLabelListener extends HourTextListener {
    public DayLabelListener(Aa47WatchFace face, TextElement element, TextColors on, TextColors off) {
        super(face, element, on.convert(), off.convert());
    }
}
