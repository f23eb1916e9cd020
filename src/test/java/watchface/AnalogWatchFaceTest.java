/*
 * Starts the face through FaceHarness with chosen settings and companion data, draws one frame,
 * and checks the drawn texts and their colours. It also checks the manifest's two watch face
 * services, rebuilding when a setting changes while running, and that the face builds its provider
 * list once.
 */
package watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static watchface.FaceHarness.at;
import static watchface.FaceHarness.start;
import static watchface.FaceHarness.texts;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ddroid.aw.watchface.aa47.R;
import net.ddroid.text.format.TextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The face's texts, as the service builds and draws it (LEGACY graphics records each text drawn). */
@RunWith(RobolectricTestRunner.class)
public class AnalogWatchFaceTest {
    /**
     * PRIMARY and DIM share the RGB value 0x08F3EE and differ only in alpha, 0xEF against 0x20.
     */
    static final int PRIMARY = 0xEF08F3EE;
    static final int DIM = 0x2008F3EE;
    static final int WHITE = 0xFFFFFFFF;
    static final String TIME_FORMAT = "android_wear_wface_extra_prop_time_format_value";
    /**
     * Key and value pairs, flattened for FaceHarness.put.
     */
    static final String[] WEATHER = {"weather_temperature_c", "21.4", "weather_wind_speed_mps", "5",
            "weather_wind_direction_deg", "230", "weather_humidity", "64", "weather_icon", "☀",
            "weather_location", "Lyon"};

    /**
     * Every texts map built here is drawn at 21:47:30, outside ambient.
     */
    private static Map<String, Integer> textsWith(String... settings) {
        return texts(start(settings).face, at(21, 47, 30), false);
    }

    @Test
    public void manifestDeclaresBothServicesAsWatchFaces() {
        // Resolves the services that answer the wallpaper interface in the watch face category.
        Intent watchFaces = new Intent(WallpaperService.SERVICE_INTERFACE)
                .addCategory("com.google.android.wearable.watchface.category.WATCH_FACE");
        List<ResolveInfo> found = FaceHarness.context().getPackageManager()
                .queryIntentServices(watchFaces, PackageManager.GET_META_DATA);
        Set<String> names = new HashSet<>();
        Set<String> labels = new HashSet<>();
        for (ResolveInfo service : found) {
            names.add(service.serviceInfo.name);
            labels.add(service.serviceInfo.loadLabel(FaceHarness.context().getPackageManager()).toString());
            // Each service must require BIND_WALLPAPER and point at the same watch_face XML.
            assertEquals("android.permission.BIND_WALLPAPER", service.serviceInfo.permission);
            assertEquals(R.xml.watch_face, service.serviceInfo.metaData.getInt(WallpaperService.SERVICE_META_DATA));
        }
        assertEquals(new HashSet<>(Arrays.asList(AnalogWatchFaceService.class.getName(),
                Aa47WatchFaceService.class.getName())), names);
        // The two services carry different labels.
        assertEquals(2, labels.size());
    }

    @Test
    public void timeFormatPicksTheHourDigitsAndAmPmColours() {
        // 21:47 shows as 9, 09 and 21. P is lit in both 12-hour formats and dim in 24H, and A is
        // absent after noon in all three.
        String[][] cases = {{"12H_NO_ZERO_FRONT", "9"}, {"12H", "09"}, {"24H", "21"}};
        for (String[] format : cases) {
            Map<String, Integer> evening = textsWith(TIME_FORMAT, format[0]);
            assertEquals(format[0], (Integer) PRIMARY, evening.get(format[1]));
            assertEquals(format[0], (Integer) (format[0].equals("24H") ? DIM : PRIMARY), evening.get("P"));
            assertFalse(format[0], evening.containsKey("A"));
        }
        // At 9:47 in 12H, A is lit and P is dim.
        Map<String, Integer> morning = texts(start(TIME_FORMAT, "12H").face, at(9, 47, 30), false);
        assertEquals((Integer) PRIMARY, morning.get("A"));
        assertEquals((Integer) DIM, morning.get("P"));
    }

    @Test
    public void dateFormatOrdersMonthAndDay() {
        // The default order gives month then day; ddmm swaps them.
        assertTrue(textsWith().containsKey("12 16"));
        assertTrue(textsWith("android_wear_wface_extra_prop_date_format_type01_value", "ddmm").containsKey("16 12"));
    }

    @Test
    public void infoLinesShowWeekdayWeekSecondsAndSecondMarks() {
        Map<String, Integer> texts = textsWith();
        // 30 is the second, and ****** is six marks, from 30 / 5.
        for (String text : new String[] {"wed", "w51", "30", "******"}) {
            assertEquals(text, (Integer) PRIMARY, texts.get(text));
        }
    }

    @Test
    public void weatherComesFromCompanionDataInTheChosenUnits() {
        String temperature = "android_wear_wface_extra_prop_weather_temperature_unit_value";
        String wind = "android_wear_wface_extra_prop_weather_wind_speed_unit_value";
        FaceHarness.put(WEATHER);
        // 21.4 °C is 70.52 °F, shown as 71f; 5 m/s is 11.18 mph, shown as 11; 230 degrees is SW.
        Map<String, Integer> texts = textsWith(temperature, "FAHRENHEIT", wind, "MPH");
        for (String text : new String[] {"71f", "11", "MPH", "SW", "64%", "☀", "Lyon"}) {
            assertEquals(text, (Integer) PRIMARY, texts.get(text));
        }
        // 5 m/s is 18 km/h and 9.72 knots, which rounds to 10. MPS shows the value unchanged, and
        // 21.4 °C rounds to 21c.
        String[][] cases = {{"KMPH", "18", "km/H"}, {"KNOTS", "10", "kn"}, {"MPS", "5", "m/s"}};
        for (String[] unit : cases) {
            texts = textsWith(temperature, "CELSIUS", wind, unit[0]);
            assertTrue(unit[0], texts.containsKey("21c") && texts.containsKey(unit[1]) && texts.containsKey(unit[2]));
        }
    }

    @Test
    public void weatherLabelsHideWithoutCompanionData() {
        // No weather values are put in this test, so the unit labels are not drawn.
        Map<String, Integer> texts = textsWith();
        assertNull(texts.get("MPH"));
        assertNull(texts.get("m/s"));
    }

    @Test
    public void ambientHidesSecondsAndInfoLinesAndUsesAmbientColours() {
        FaceHarness.put(WEATHER);
        // In ambient, the hour digit 9 and the weather location turn white, and the seconds,
        // weekday and week texts are hidden.
        Map<String, Integer> texts = texts(start().face, at(21, 47, 30), true);
        assertEquals((Integer) WHITE, texts.get("9"));
        assertEquals((Integer) WHITE, texts.get("Lyon"));
        for (String hidden : new String[] {"30", "wed", "w51"}) {
            assertFalse(hidden, texts.containsKey(hidden));
        }
        // The colored ambient mode keeps the primary colour on the hour.
        texts = texts(start("android_wear_wface_extra_prop_always_draw_specific_mode_value",
                "ALWAYS_DRAWING_COLORED_MODE").face, at(21, 47, 30), true);
        assertEquals((Integer) PRIMARY, texts.get("9"));
    }

    @Test
    public void changingASettingWhileRunningRebuildsTheFace() {
        FaceHarness running = start();
        assertTrue(texts(running.face, at(21, 47, 30), false).containsKey("9"));
        // Changed while the engine runs; the face picks up the new value without being restarted.
        FaceHarness.put(TIME_FORMAT, "24H");
        assertEquals("24H", running.face.timeFormat);
        assertTrue(texts(running.face, at(21, 47, 30), false).containsKey("21"));
    }

    @Test
    public void providersAreOneTextProviderBuiltOnce() {
        AnalogWatchFace face = start().face;
        List providers = face.getProviders();
        assertEquals(1, providers.size());
        assertTrue(providers.get(0) instanceof TextProvider);
        // The same list comes back on a second call.
        assertSame(providers, face.getProviders());
    }
}
