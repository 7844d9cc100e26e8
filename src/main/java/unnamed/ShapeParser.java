/*
 * Reads a gradient-fill JSON object into a ShapeFill2. Each key is matched by its index in
 * GRADIENT_OPTIONS, and the nested "g" object is matched against KEYFRAME_OPTIONS. Unknown keys
 * are skipped. Fields that never appear stay null, except the fill type, which defaults to
 * WINDING, and hidden, which defaults to false.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;

public class ShapeParser {
    public static final JsonReader.JsonReaderOptions GRADIENT_OPTIONS = JsonReader.JsonReaderOptions.of(
            "nm",
            "g",
            "o",
            "t",
            "s",
            "e",
            "r",
            "hd"
    );

    public static final JsonReader.JsonReaderOptions KEYFRAME_OPTIONS = JsonReader.JsonReaderOptions.of(
            "p",
            "k"
    );

    public static ShapeFill2 parseGradientFill(JsonReader reader, CompositionParams composition)
            throws IOException {
        String name = null;
        LineCap gradientColor = null;
        GradientType gradientType = null;
        IntegerAnimatable opacity = null;
        FloatAnimatable startPoint = null;
        FloatAnimatable endPoint = null;
        Path.FillType fillType = Path.FillType.WINDING;
        boolean hidden = false;
        while (reader.hasNext()) {
            // selectName returns the key's index in GRADIENT_OPTIONS, so 0 is "nm" through 7 is
            // "hd". Unmatched names fall to the default branch.
            switch (reader.selectName(GRADIENT_OPTIONS)) {
                case 0:
                    name = reader.nextString();
                    break;

                case 1:
                    // gradient colors: point count followed by keyframes
                    {
                        // The point count stays -1 when "k" comes before "p", and -1 is then
                        // passed to parseGradientColor.
                        int points = -1;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(KEYFRAME_OPTIONS)) {
                                case 0:
                                    points = reader.nextInt();
                                    break;

                                case 1:
                                    gradientColor = AnimatableParser.parseGradientColor(reader, composition, points);
                                    break;

                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();

                        break;
                    }

                case 2:
                    opacity = AnimatableParser.parseInteger(reader, composition);
                    break;

                case 3:
                    // A value of 1 gives LINEAR; any other value gives RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;

                case 4:
                    startPoint = AnimatableParser.parsePoint(reader, composition);
                    break;

                case 5:
                    endPoint = AnimatableParser.parsePoint(reader, composition);
                    break;

                case 6:
                    // A value of 1 gives WINDING; any other value gives EVEN_ODD.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;

                case 7:
                    hidden = reader.nextBoolean();
                    break;

                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // The two trailing constructor arguments are always null.
        return new ShapeFill2(name, gradientType, fillType, gradientColor, opacity, startPoint, endPoint, null, null, hidden);
    }
}
