/*
 * Draws frames of the face and samples single pixels, mostly by angle and radius from a centre, to
 * check which images the hands, sun/star dial, dot and battery rotators show at given times,
 * modes, settings and battery levels.
 */
package watchface;

import static org.junit.Assert.assertEquals;
import static watchface.FaceHarness.at;
import static watchface.FaceHarness.frame;
import static watchface.FaceHarness.pixel;
import static watchface.FaceHarness.start;

import android.graphics.Bitmap;

import net.ddroid.aw.watchface.aa47.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The face's images, hands and dials, read back from the pixels of its frames. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalogWatchFacePixelsTest {
    /**
     * Colours are RGB without alpha; raw getPixel results are masked with 0xffffff before being
     * compared with them.
     */
    static final int TEAL = 0x004D4D;
    static final int DARK_GREY = 0x333333;
    static final int GREY = 0x808080;
    static final int ORANGE = 0xFFAA3C;
    static final int WHITE = 0xEBEBEB;
    static final int RED = 0xE61E1E;
    static final int GREEN = 0x28C846;
    static final int YELLOW = 0xFFD600;
    static final int PALE_BLUE = 0x96C8FF;
    static final int CYAN = 0x08F3EE;
    static final String AMBIENT_MODE = "android_wear_wface_extra_prop_always_draw_specific_mode_value";

    /** Hour, minute and second hand at 10:10:30: 305, 63 and 180 degrees. */
    private static int[] hands(Bitmap frame) {
        // At 10:10:30 the hour hand points at (10 + 10.5 / 60) * 30 = 305.25 degrees, the minute
        // hand at 10.5 * 6 = 63 and the second hand at 30 * 6 = 180. Each hand is sampled at its
        // own radius.
        return new int[] {pixel(frame, 160, 160, 305, 40), pixel(frame, 160, 160, 63, 100),
                pixel(frame, 160, 160, 180, 120)};
    }

    /** Sun or star on the 24-hour dial centred at (86, 160): value * 360 - 4 degrees, radius 53.9. */
    private static int sunStar(Bitmap frame, double dayFraction) {
        // At noon the value is 0.5, so the sample is taken at 0.5 * 360 - 4 = 176 degrees.
        return pixel(frame, 86, 160, dayFraction * 360 - 4, 53.9);
    }

    @Test
    public void startsAndDrawsOnBothScreenSizes() {
        FaceHarness large = new FaceHarness(320);
        assertEquals(1f, large.face.scale, 0);
        assertEquals(R.drawable.aa47_ro320_col_hand_hour, large.face.hourHandRes);
        assertEquals(R.drawable.aa47_re320_col_bg_pat00, large.face.bgColorRes);
        // (160, 305) lies on the background below the dial centre. On the 280 screen it becomes
        // (140, 305 * 0.875 = 266.875), read as 267.
        assertEquals(TEAL, large.bitmap.getPixel(160, 305) & 0xffffff);
        FaceHarness small = new FaceHarness(280);
        assertEquals(0.875f, small.face.scale, 0);
        assertEquals(R.drawable.aa47_ro280_col_hand_hour, small.face.hourHandRes);
        assertEquals(R.drawable.aa47_re280_col_bg_pat00, small.face.bgColorRes);
        assertEquals(TEAL, small.bitmap.getPixel(140, 267) & 0xffffff);
        // At 3:00:45 the hour hand points at about 90 degrees; it is sampled 50 pixels from the
        // 280 screen's centre.
        assertEquals(ORANGE, pixel(frame(small.face, at(3, 0, 45), false), 140, 140, 90, 50));
    }

    @Test
    public void handsShowTheTimeUnlessDisabled() {
        assertArrayEquals(new int[] {ORANGE, WHITE, RED}, hands(frame(start().face, at(10, 10, 30), false)));
        AnalogWatchFace disabled = start("android_wear_wface_extra_prop_is_use_clock_hand_value",
                "IS_USE_CLOCK_HAND_PREF_DISABLED").face;
        // With the hands disabled, every sample shows the teal background.
        assertArrayEquals(new int[] {TEAL, TEAL, TEAL}, hands(frame(disabled, at(10, 10, 30), false)));
    }

    @Test
    public void ambientDrawsMonoImagesWithoutSecondHandOrDot() {
        FaceHarness running = start();
        // onAmbientModeChanged calls tick, which redraws the surface, so the background read next
        // is the ambient one.
        running.engine.onAmbientModeChanged(true, 0);
        assertEquals(DARK_GREY, running.bitmap.getPixel(160, 305) & 0xffffff);
        Bitmap ambient = frame(running.face, at(10, 10, 30), true);
        // The second-hand sample equals the dark grey background, so no second hand is drawn in
        // ambient.
        assertArrayEquals(new int[] {GREY, 0xBEBEBE, DARK_GREY}, hands(ambient));
        // (212, 72) at radius 0 is the dot itself. At second 0, DialPointListener applies no
        // rotation; in ambient it draws nothing, which leaves dark grey.
        assertEquals(CYAN, pixel(frame(running.face, at(12, 0, 0), false), 212, 72, 0, 0));
        assertEquals(DARK_GREY, pixel(frame(running.face, at(12, 0, 0), true), 212, 72, 0, 0));
        assertEquals(GREY, sunStar(frame(running.face, at(12, 0, 0), true), 0.5));
        // The colored ambient mode keeps the teal background and the yellow sun.
        Bitmap colored = frame(start(AMBIENT_MODE, "ALWAYS_DRAWING_COLORED_MODE").face, at(12, 0, 0), true);
        assertEquals(TEAL, colored.getPixel(160, 305) & 0xffffff);
        assertEquals(YELLOW, sunStar(colored, 0.5));
    }

    @Test
    public void sunStarDialShowsTheSunByDayAndTheStarByNight() {
        AnalogWatchFace face = start().face;
        // Noon shows the sun; midnight (value 0) and 18:00 (value 0.75) show the star.
        assertEquals(YELLOW, sunStar(frame(face, at(12, 0, 0), false), 0.5));
        assertEquals(PALE_BLUE, sunStar(frame(face, at(0, 0, 0), false), 0));
        assertEquals(PALE_BLUE, sunStar(frame(face, at(18, 0, 0), false), 0.75));
    }

    @Test
    public void batteryRotatorsFollowTheWatchAndPhoneBatteries() {
        AnalogWatchFace face = start().face;
        Bitmap unknown = frame(face, at(12, 0, 0), false);
        // Before any battery level is known, both rotators sit at step -1 and the background shows
        // through.
        assertEquals(TEAL, pixel(unknown, 160, 160, 270, 146));
        assertEquals(TEAL, pixel(unknown, 160, 160, 90, 146));
        FaceHarness.watchBattery(50);
        FaceHarness.put("phone_battery", "10");
        Bitmap known = frame(face, at(12, 0, 0), false);
        // 50% is step 10 of 20: the mirrored rotator at 144 + 10 * 3.6 = 180 degrees.
        assertEquals(GREEN, pixel(known, 160, 160, 270, 146));
        // 10% is step 2, one of the red images, at -36 + 2 * 3.6 degrees.
        assertEquals(RED, pixel(known, 160, 160, 90 - 28.8, 146));
        // 100% gives 100 * 20 / 100 = 20, which RotatorListener clamps to 19.
        FaceHarness.watchBattery(100);
        FaceHarness.put("phone_battery", "100");
        Bitmap full = frame(face, at(12, 0, 0), false);
        // 100% is the last step, 19: 144 + 19 * 3.6 and -36 + 19 * 3.6 degrees.
        assertEquals(GREEN, pixel(full, 160, 160, 270 + 32.4, 146));
        assertEquals(GREEN, pixel(full, 160, 160, 90 + 32.4, 146));
    }

    /**
     * Compares the string forms so that a failure message lists both arrays.
     */
    private static void assertArrayEquals(int[] expected, int[] actual) {
        assertEquals(java.util.Arrays.toString(expected), java.util.Arrays.toString(actual));
    }
}
