/*
 * Checks, pixel for pixel, that the Aa47 service's face and AnalogWatchFace draw identical frames
 * at two screen sizes, two times and in both modes. Weather, phone battery, watch battery and the
 * 12-hour format are set so that the optional elements are drawn too.
 */
package watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static watchface.FaceHarness.at;
import static watchface.FaceHarness.frame;

import java.util.Calendar;

import net.ddroid.aw.watchface.aa47.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Aa47WatchFaceService's face draws what AnalogWatchFaceService's face draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Aa47WatchFaceTest {
    @Test
    public void drawsTheSameFaceAsAnalogWatchFaceThroughTheElementNames() {
        FaceHarness.put(AnalogWatchFaceTest.WEATHER);
        FaceHarness.put("phone_battery", "10", "android_wear_wface_extra_prop_time_format_value", "12H");
        FaceHarness.watchBattery(50);
        for (int size : new int[] {320, 280}) {
            AnalogWatchFace analog = new FaceHarness(size).face;
            // Built through the Aa47 service, so that service's createFace() override supplies the
            // face.
            Aa47WatchFace aa47 = (Aa47WatchFace) new FaceHarness(size, Aa47WatchFaceService.class).engine.face;
            assertEquals(size == 320 ? R.drawable.aa47_ro320_col_bg_pat00 : R.drawable.aa47_re280_col_bg_pat00,
                    aa47.colorBackgroundDrawable);
            // Two sizes by two times by two modes gives eight frame comparisons, each named by its
            // inputs if it fails.
            for (Calendar time : new Calendar[] {at(9, 47, 30), at(21, 12, 5)}) {
                for (boolean ambient : new boolean[] {false, true}) {
                    assertTrue(size + " " + time.getTime() + " ambient " + ambient,
                            frame(analog, time, ambient).sameAs(frame(aa47, time, ambient)));
                }
            }
        }
    }
}
