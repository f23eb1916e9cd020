/*
 * Adapts MinuteTextListener to Aa47WatchFace by converting the on TextColors, once at
 * construction, into the ColorStyle it shows.
 */
package watchface;

import net.ddroid.face.element.text.view.TextColors;
import net.ddroid.face.element.text.view.TextElement;

/** MinuteTextListener for Aa47WatchFace: the "A" label. */
public class AmPmLabelListener extends MinuteTextListener {
    public AmPmLabelListener(Aa47WatchFace face, TextElement element, TextColors on) {
        super(face, element, on.convert());
    }
}
