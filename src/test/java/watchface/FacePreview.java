package watchface;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example: starts each watch face service as the system would, with sample companion
 * data and a watch battery level, and writes an interactive and an ambient frame per screen size to
 * target/preview/ (aa47_*.png for Aa47WatchFaceService). Run it with: mvn -q test -Dtest=FacePreview
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FacePreview {
    @Test
    public void writePreviews() throws IOException {
        FaceHarness.put("weather_temperature_c", "21.4", "weather_wind_speed_mps", "5",
                "weather_wind_direction_deg", "230", "weather_humidity", "64", "weather_icon", "☀",
                "weather_location", "Lyon", "phone_battery", "15");
        FaceHarness.watchBattery(80);
        File folder = new File("target/preview");
        folder.mkdirs();
        for (int size : new int[] {320, 280}) {
            write(new FaceHarness(size), new File(folder, String.valueOf(size)));
            write(new FaceHarness(size, Aa47WatchFaceService.class), new File(folder, "aa47_" + size));
        }
    }

    private static void write(FaceHarness face, File prefix) throws IOException {
        face.engine.onVisibilityChanged(true);
        write(face.bitmap, new File(prefix + "_interactive.png"));
        face.engine.onAmbientModeChanged(true, 0);
        write(face.bitmap, new File(prefix + "_ambient.png"));
    }

    private static void write(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
