package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.PathParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

/**
 * Reads one keyframe: a bare value when not animated; else an object with the start frame "t",
 * start and end values "s"/"e", easing control points "o"/"i", hold flag "h" and path tangents
 * "to"/"ti". The end frame is left for linking to the next keyframe.
 */
public class KeyframeValueParser {
    private static final Interpolator LINEAR = new LinearInterpolator();
    private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition, float scale,
                                        ValueFactory<T> valueFactory, boolean animated) throws IOException {
        if (!animated) {
            return new Keyframe<>(valueFactory.parse(reader, scale));
        }
        float startFrame = 0;
        T startValue = null;
        T endValue = null;
        PointF cp1 = null, cp2 = null, pathCp1 = null, pathCp2 = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0: startFrame = (float) reader.nextDouble(); break;
                case 1: startValue = valueFactory.parse(reader, scale); break;
                case 2: endValue = valueFactory.parse(reader, scale); break;
                case 3: cp1 = PathParser.INSTANCE.parse(reader, 1f); break;
                case 4: cp2 = PathParser.INSTANCE.parse(reader, 1f); break;
                case 5: hold = reader.nextInt() == 1; break;
                case 6: pathCp1 = PathParser.INSTANCE.parse(reader, scale); break;
                case 7: pathCp2 = PathParser.INSTANCE.parse(reader, scale); break;
                default: reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator = LINEAR;
        if (hold) {
            // A held keyframe keeps its start value until the next one.
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            // Control x values outside 0..1 would make the curve loop back on itself.
            interpolator = new PathInterpolator(Math.max(0f, Math.min(1f, cp1.x)), cp1.y,
                    Math.max(0f, Math.min(1f, cp2.x)), cp2.y);
        }
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }
}
