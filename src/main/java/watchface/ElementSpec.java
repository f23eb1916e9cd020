package watchface;

import net.ddroid.format.text.TextFormatter;

/**
 * A label for Aa47WatchFace.createElement, in design units: the font asset name under
 * external_data (null keeps the default typeface), its text and its cell size and position.
 */
public class ElementSpec {
    final String fontName;
    final TextFormatter formatter;
    final float charWidth;
    final float charHeight;
    final float x;
    final float y;
    /** Text scale; null keeps 1. */
    Float textScale;
    float skew;

    public ElementSpec(String fontName, TextFormatter formatter, float charWidth, float charHeight, float x, float y) {
        this.fontName = fontName;
        this.formatter = formatter;
        this.charWidth = charWidth;
        this.charHeight = charHeight;
        this.x = x;
        this.y = y;
    }
}
