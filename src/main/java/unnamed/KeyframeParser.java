/*
 * Reads a Lottie animated property from JSON into a list of keyframes. parseKeyframes reads only
 * the "k" entry and hands each keyframe to KeyframeValueParser. A number array counts as one
 * static value, and any other array as a series of animated keyframes. linkKeyframes then chains
 * them. A string in place of the object is recorded as an unsupported expression and yields an
 * empty list.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {

  /**
   * Holds the single name "k", so selectName returns 0 for that key and a non-zero value for any
   * other key.
   */
  public static JsonReader.Options kKey = JsonReader.Options.of("k");

  public static <T> List<Keyframe<T>> parseKeyframes(
      JsonReader reader, AdResult adResult,float scale,
      ValueFactory<T> valueFactory)
      throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<Keyframe<T>>();

    if (reader.peek() == JsonReader.Token.STRING) {
      adResult.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      if (reader.selectName(kKey) != 0) {
        reader.skipValue();
      } else {
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
          reader.beginArray();
          if (reader.peek() == JsonReader.Token.NUMBER) {
            // For properties in which the static value is an array of numbers.
            keyframes.add(KeyframeValueParser.parse(reader, adResult, scale, valueFactory, false));
          } else {
            while (reader.hasNext()) {
              keyframes.add(KeyframeValueParser.parse(reader, adResult, scale, valueFactory, true));
            }
          }
          reader.endArray();
        } else {
          keyframes.add(KeyframeValueParser.parse(reader, adResult, scale, valueFactory, false));
        }
      }
    }
    reader.endObject();
    linkKeyframes(keyframes);
    return keyframes;
  }

  /**
   * Takes each keyframe's end frame, and a missing end value, from the following keyframe,
   * then drops an incomplete last keyframe when there is more than one.
   */
  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    for (int i = 0, size = keyframes.size() - 1; i < size; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      // For example, keyframes starting at frames 0, 10 and 20 get end frames 10 and 20, and the
      // last keeps its own end frame.
      keyframe.endFrame = nextKeyframe.startFrame;

      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        if (keyframe instanceof PathKeyframe) {
          ((PathKeyframe) keyframe).createPath();
        }
      }
    }
    // Requires at least one keyframe: with an empty list, get(-1) throws
    // IndexOutOfBoundsException.
    Keyframe<T> lastKeyframe = keyframes.get(keyframes.size() - 1);
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null)
        && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }

}
