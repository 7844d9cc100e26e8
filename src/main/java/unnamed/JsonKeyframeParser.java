package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class JsonKeyframeParser {
    public static PathKeyframe parseKeyframes(JsonReader reader, CompositionParams lexParams) throws IOException {
        // A JSON object here marks an animated value. Anything else is parsed as a static one.
        boolean animated = reader.peek() == JsonReader.JsonToken.BEGIN_OBJECT;
        Keyframe<PointF> keyframe =
                KeyframeValueParser.parse(reader, lexParams, FloatFactory.getInstance(), FloatParser.INSTANCE, animated);
        return new PathKeyframe(lexParams, keyframe);
    }
}
