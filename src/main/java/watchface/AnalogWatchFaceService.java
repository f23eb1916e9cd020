/*
 * Runs a watch face as a live wallpaper. Each engine takes the face that createFace() returns,
 * gives it the surface size, builds its layers, and redraws it while visible: once a second, or
 * once a minute in ambient. A settings change rebuilds the layers and redraws.
 * Aa47WatchFaceService changes only the face, by overriding createFace().
 */
package watchface;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.Calendar;

import net.ddroid.face.design.base.BaseWatchFace;

/** The watch face service: runs createFace()'s face on the surface that the system hands it. */
public class AnalogWatchFaceService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }

    /** The face that each engine runs. */
    BaseWatchFace createFace() {
        return new AnalogWatchFace();
    }

    class Engine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Created when the engine is built, so a subclass's createFace() picks the face for each
         * engine.
         */
        final BaseWatchFace face = createFace();
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Kept in one field because each method reference is a new object, and removeCallbacks
         * only cancels the same instance that was posted.
         */
        private final Runnable tick = this::tick;
        private SurfaceHolder holder;
        private boolean visible;
        private boolean ambient;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            PreferenceManager.getDefaultSharedPreferences(AnalogWatchFaceService.this)
                    .registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(tick);
            PreferenceManager.getDefaultSharedPreferences(AnalogWatchFaceService.this)
                    .unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // drawFrame and onSharedPreferenceChanged do nothing until this holder is set.
            this.holder = holder;
            // The face gets the surface size before createLayers builds its layers.
            face.attach(AnalogWatchFaceService.this, width, height);
            face.createLayers();
            drawFrame();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            tick();
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode, long animationDuration) {
            ambient = inAmbientMode;
            tick();
        }

        /** Any settings change rebuilds the face, which re-reads the settings. */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            if (holder != null) {
                face.createLayers();
                drawFrame();
            }
        }

        /** Draws now and, while visible, again in a second (a minute in ambient). */
        private void tick() {
            // Cancels any pending tick first, so the visibility and ambient callbacks, which both
            // call tick, leave at most one tick queued.
            handler.removeCallbacks(tick);
            drawFrame();
            if (visible) {
                // An invisible engine draws once and stops scheduling until it becomes visible
                // again.
                handler.postDelayed(tick, ambient ? 60000 : 1000);
            }
        }

        void drawFrame() {
            // If there is no holder yet, or lockCanvas returned null, this frame is skipped.
            Canvas canvas = holder == null ? null : holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            canvas.drawColor(Color.BLACK);
            face.draw(canvas, Calendar.getInstance(), ambient);
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
