package watchface;

import net.ddroid.text.format.TextFormat;

/**
 * A label for AnalogWatchFace.createLabel, in design units: the font asset name under
 * external_data (null keeps the default typeface), its text and its cell size and position.
 */
public class Layout {
    final String font;
    final TextFormat format;
    final float width;
    final float height;
    final float x;
    final float y;
    /** Text scale; null keeps 1. */
    Float scale;
    float rotation;

    public Layout(String font, TextFormat format, float width, float height, float x, float y) {
        this.font = font;
        this.format = format;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }
}
