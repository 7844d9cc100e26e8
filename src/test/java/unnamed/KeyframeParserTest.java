/*
 * Feeds small Lottie-style JSON to KeyframeParser.parseKeyframes with a factory that scales each
 * number it reads. In the first test, a two-keyframe document must yield one keyframe that takes
 * its end value and end frame from the second, with the open last keyframe dropped. In the second
 * test, an expression string must yield no keyframes and one warning on the AdResult.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class KeyframeParserTest {
    /**
     * Multiplies by the scale, so with scale 2 the start value 1 becomes 2 and the next keyframe's
     * start value 3 becomes 6.
     */
    private static final ValueFactory<Float> FLOAT = (reader, scale) -> (float) reader.nextDouble() * scale;

    private static JsonReader json(String text) {
        // Wraps the text in an okio Buffer, the source Lottie's JsonReader reads from.
        return JsonReader.of(new Buffer().writeUtf8(text));
    }

    @Test
    public void linksEachKeyframeToTheNextAndDropsTheOpenLastOne() throws Exception {
        List<Keyframe<Float>> keyframes = KeyframeParser.parseKeyframes(json("{\"k\":["
                + "{\"t\":0,\"s\":1,\"o\":{\"x\":0.3,\"y\":0},\"i\":{\"x\":0.7,\"y\":1}},"
                + "{\"t\":10,\"s\":3}]}"), new AdResult(), 2f, FLOAT);

        assertEquals(1, keyframes.size());
        Keyframe<Float> first = keyframes.get(0);
        assertEquals(2f, first.startValue, 0f);
        assertEquals(6f, first.endValue, 0f);
        assertEquals(10f, first.endFrame, 0f);
    }

    @Test
    public void anExpressionIsWarnedAboutAndGivesNoKeyframes() throws Exception {
        AdResult composition = new AdResult();

        assertTrue(KeyframeParser.parseKeyframes(json("\"time * 2\""), composition, 1f, FLOAT).isEmpty());
        assertEquals(Collections.singletonList("Lottie doesn't support expressions."), composition.getWarnings());
    }
}
