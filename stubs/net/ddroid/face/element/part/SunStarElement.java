// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.element.part;

import android.content.Context;
import android.graphics.Canvas;

import java.util.Calendar;

import net.ddroid.face.layer.UpdateListener;
import net.ddroid.face.layer.part.SunStarDial;

/**
 * SunStarDial under the element names: fontSize, rotation and iconSize are its padding,
 * angleOffset and markerSize; glowColor and overlayColor its activeDimColor and ambientDimColor.
 */
public class SunStarElement extends SunStarDial {
    public static String primaryColor;
    public static String glowColor;
    public static String overlayColor;
    public static String ambientGlowColor;
    public static String ambientOverlayColor;

    public float fontSize;
    public float rotation;
    public float iconSize;

    public SunStarElement(Context context, int width, int height, float scale) {
        super(context, width, height, scale);
    }

    public void setListener(UpdateListener<SunStarDial> listener) {
        setUpdateListener(listener);
    }

    public void setDrawables(SunStarDrawables drawables) {
        setImages(drawables.convert());
    }

    @Override
    protected String ringColor(boolean ambient) {
        return ambient ? overlayColor : glowColor;
    }

    @Override
    public void draw(Canvas canvas, int layerWidth, int layerHeight, Calendar time, boolean ambient) {
        padding = fontSize;
        angleOffset = rotation;
        markerSize = iconSize;
        super.draw(canvas, layerWidth, layerHeight, time, ambient);
    }
}
