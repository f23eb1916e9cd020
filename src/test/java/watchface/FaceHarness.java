package watchface;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import net.ddroid.face.design.base.BaseWatchFace;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLegacyCanvas;

/** Plays the system's part: starts the service's engine on a bitmap-backed surface. */
final class FaceHarness {
    final Bitmap bitmap;
    final AnalogWatchFaceService.Engine engine;
    final AnalogWatchFace face;

    FaceHarness(int size) {
        this(size, AnalogWatchFaceService.class);
    }

    /** Starts the given watch face service; face is its face when that is an AnalogWatchFace. */
    FaceHarness(int size, Class<? extends AnalogWatchFaceService> serviceClass) {
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(bitmap) : null);
        AnalogWatchFaceService service = Robolectric.buildService(serviceClass).create().get();
        engine = (AnalogWatchFaceService.Engine) service.onCreateEngine();
        engine.onCreate(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, size, size);
        face = engine.face instanceof AnalogWatchFace ? (AnalogWatchFace) engine.face : null;
    }

    /** Starts a 320x320 face after storing the given settings and companion data (key, value, ...). */
    static FaceHarness start(String... keysAndValues) {
        put(keysAndValues);
        return new FaceHarness(320);
    }

    /** Stores values as the settings screen and the companion sync would (key, value, ...). */
    static void put(String... keysAndValues) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context()).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sends the sticky battery broadcast that the system keeps. */
    static void watchBattery(int level) {
        context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    static Calendar at(int hour, int minute, int second) {
        Calendar time = Calendar.getInstance();
        time.set(2026, Calendar.DECEMBER, 16, hour, minute, second);
        return time;
    }

    /** One frame of a built face, on black as the engine draws it. */
    static Bitmap frame(BaseWatchFace face, Calendar time, boolean ambient) {
        Bitmap frame = Bitmap.createBitmap(face.screenWidth, face.screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        face.draw(canvas, time, ambient);
        return frame;
    }

    /** In LEGACY graphics: each text a frame drew (its characters joined, per paint) and its colour. */
    static Map<String, Integer> texts(BaseWatchFace face, Calendar time, boolean ambient) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(face.screenWidth, face.screenHeight, Bitmap.Config.ARGB_8888));
        face.draw(canvas, time, ambient);
        ShadowLegacyCanvas shadow = (ShadowLegacyCanvas) shadowOf(canvas);
        Map<Paint, String> byPaint = new LinkedHashMap<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            byPaint.merge(shadow.getDrawnTextEvent(i).paint, shadow.getDrawnTextEvent(i).text, String::concat);
        }
        Map<String, Integer> texts = new LinkedHashMap<>();
        byPaint.forEach((paint, text) -> texts.put(text, paint.getColor()));
        return texts;
    }

    /** The pixel at degrees clockwise from 12 o'clock and radius from (cx, cy), without alpha. */
    static int pixel(Bitmap frame, float cx, float cy, double degrees, double radius) {
        double angle = Math.toRadians(degrees);
        return frame.getPixel((int) Math.round(cx + radius * Math.sin(angle)),
                (int) Math.round(cy - radius * Math.cos(angle))) & 0xffffff;
    }
}
