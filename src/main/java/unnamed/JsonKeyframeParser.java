/*
 * Reads one Lottie position keyframe from JSON and wraps it, together with the composition, in a
 * PathKeyframe.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.PathParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

public class JsonKeyframeParser {
    public static PathKeyframe parseKeyframes(JsonReader reader, LottieComposition lexParams) throws IOException {
        // A JSON object at the reader marks an animated keyframe. The point values are scaled by
        // Utils.dpScale() and parsed by PathParser.
        boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        Keyframe<PointF> keyframe =
                KeyframeValueParser.parse(reader, lexParams, Utils.dpScale(), PathParser.INSTANCE::parse, animated);
        return new PathKeyframe(lexParams, keyframe);
    }
}
