/*
 * Checks edge cases of the face's rules through the texts it draws: midnight and noon in the
 * 12-hour formats, weather rounding and compass wrap-around, and where the second marks start and
 * how they grow.
 */
package watchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static watchface.AnalogWatchFaceTest.DIM;
import static watchface.AnalogWatchFaceTest.PRIMARY;
import static watchface.AnalogWatchFaceTest.TIME_FORMAT;
import static watchface.FaceHarness.at;
import static watchface.FaceHarness.start;
import static watchface.FaceHarness.texts;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowCanvas.TextHistoryEvent;

/** The rules under the face's jobs, at their edges. */
@RunWith(RobolectricTestRunner.class)
public class AnalogWatchFaceRulesTest {
    @Test
    public void twelveHourFormatsShowTwelveAtMidnightAndSwitchLabelsAtNoon() {
        // At hour 0, the 12H format shows 12.
        assertTrue(texts(start(TIME_FORMAT, "12H").face, at(0, 5, 0), false).containsKey("12"));
        AnalogWatchFace face = start(TIME_FORMAT, "12H_NO_ZERO_FRONT").face;
        assertTrue(texts(face, at(0, 5, 0), false).containsKey("12"));
        // One second before noon, A is lit and P is dim; at noon, A disappears and P is lit.
        Map<String, Integer> beforeNoon = texts(face, at(11, 59, 59), false);
        assertEquals((Integer) PRIMARY, beforeNoon.get("A"));
        assertEquals((Integer) DIM, beforeNoon.get("P"));
        Map<String, Integer> noon = texts(face, at(12, 0, 0), false);
        assertFalse(noon.containsKey("A"));
        assertEquals((Integer) PRIMARY, noon.get("P"));
    }

    @Test
    public void weatherValuesRoundAndWrapAtTheirEdges() {
        FaceHarness.put(AnalogWatchFaceTest.WEATHER);
        // -40.2 °C is -40.36 °F, drawn as -40f. 350 degrees is nearest 360, so the direction wraps
        // to N.
        FaceHarness.put("weather_temperature_c", "-40.2", "weather_wind_direction_deg", "350");
        Map<String, Integer> texts = texts(start().face, at(12, 0, 0), false);
        assertTrue(texts.containsKey("-40f"));
        assertTrue(texts.containsKey("N"));
    }

    @Test
    public void secondMarksStartAtTheirPositionAndGrowEveryFiveSeconds() {
        AnalogWatchFace face = start().face;
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888));
        face.draw(canvas, at(12, 0, 9), false);
        // The LEGACY canvas shadow keeps a history of drawn text; the loop takes the first event
        // whose text is "*".
        ShadowLegacyCanvas shadow = (ShadowLegacyCanvas) shadowOf(canvas);
        TextHistoryEvent first = null;
        for (int i = 0; i < shadow.getTextHistoryCount() && first == null; i++) {
            first = shadow.getDrawnTextEvent(i).text.equals("*") ? shadow.getDrawnTextEvent(i) : null;
        }
        // Cells of 5 x 9 design units at text scale 0.95, the first one's top-left at (80, 66).
        assertEquals(80 + 5 * 0.95f / 2, first.x, 0.01f);
        assertEquals(66 + 9 * 0.95f, first.y, 0.01f);
        // At 9 seconds one mark is drawn and at 10 seconds two. With six marks at 30 seconds in
        // AnalogWatchFaceTest, the counts match seconds / 5 rounded down.
        assertTrue(texts(face, at(12, 0, 9), false).containsKey("*"));
        assertTrue(texts(face, at(12, 0, 10), false).containsKey("**"));
    }
}
