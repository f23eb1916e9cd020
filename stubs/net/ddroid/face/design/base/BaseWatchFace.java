// Part of the small working replacement of the maker's watch-face framework (stubs/).
package net.ddroid.face.design.base;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.ddroid.face.layer.Layer;

/** A watch face: builds its layers for the screen it is given and draws them. */
public abstract class BaseWatchFace {
    public float scale = 1;
    public int screenWidth;
    public int screenHeight;
    private Context context;
    private List layers = new ArrayList();

    /** Builds the face's layers for the current screen; they are passed to registerLayers. */
    public abstract List createLayers();

    /** The complication providers the face declares. */
    public abstract List getProviders();

    /** Gives the face its context and screen size; createLayers builds for them. */
    public void attach(Context context, int width, int height) {
        this.context = context;
        this.screenWidth = width;
        this.screenHeight = height;
    }

    public Context getContext() {
        return context;
    }

    public void registerLayers(List layers) {
        this.layers = layers;
    }

    /** Draws every registered layer at the given time. */
    public void draw(Canvas canvas, Calendar time, boolean ambient) {
        for (Object layer : layers) {
            ((Layer) layer).draw(canvas, context, time, ambient);
        }
    }
}
