/*
 * Parses one shape object from a JSON stream by scanning for its type code, then handing the
 * reader, still positioned inside the object, to the parser for that type. Once a type is found
 * and its parser returns, any remaining members are skipped and the object is closed. An unknown
 * type logs a warning and yields null, and an object with no type key also yields null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ShapeTypeParser {

    /**
     * selectName results 0 and 1 match these keys in order; any other result is skipped as an
     * unneeded member.
     */
    public static JsonReader.JsonReaderOptions SHAPE_TYPE_KEY = JsonReader.JsonReaderOptions.of("ty", "d");

    @Nullable
    public static ContentModel parseShape(
            JsonReader reader, AdResult composition) throws IOException {
        ContentModel shapeContentModel = null;
        // Defaults to 2 when no d key comes before the type key; only the ellipse parser receives
        // this value.
        int matchMode = 2;
        reader.beginObject();
        String type = null;
        // Reads names until the shape type is found; the rest of the object is skipped below
        outerLoop:
        while (reader.hasNext()) {
            switch (reader.selectName(SHAPE_TYPE_KEY)) {
                case 0:
                    type = reader.nextString();
                    // Breaking out leaves the rest of the object unread so the sub-parser can read
                    // its own fields from here. Hence {"d":3,"ty":"el"} gives matchMode 3, while
                    // {"ty":"el","d":3} keeps the default 2.
                    break outerLoop;
                case 1:
                    matchMode = reader.nextInt();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        if (type == null) {
            return null;
        }

        switch (type) {
            case "gr":
                shapeContentModel = ShapeGroupParser.parse(reader, composition);
                break;
            case "st":
                shapeContentModel = StrokeParser.parse(reader, composition);
                break;
            case "gs":
                shapeContentModel = GradientStrokeParser.parse(reader, composition);
                break;
            case "fl":
                shapeContentModel = FillParser.parse(reader, composition);
                break;
            case "gf":
                shapeContentModel = ShapeParser.parseGradientFill(reader, composition);
                break;
            case "tr":
                shapeContentModel = LayerParser.parse(reader, composition);
                break;
            case "sh":
                shapeContentModel = ShapePathParser.parse(reader, composition);
                break;
            case "el":
                shapeContentModel = EllipseParser.parse(reader, composition, matchMode);
                break;
            case "rc":
                shapeContentModel = RectangleParser.parse(reader, composition);
                break;
            case "tm":
                shapeContentModel = TrimPathParser.parse(reader, composition);
                break;
            case "sr":
                shapeContentModel = PolystarParser.parse(reader, composition);
                break;
            case "mm":
                // The merge-path parser takes only the reader; the composition just records a
                // warning for this type.
                shapeContentModel = ItemJsonParser.parse(reader);
                composition.addWarning(
                        "Animation contains merge paths. Merge paths are only supported on KitKat+ and must be manually enabled by calling enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                shapeContentModel = RepeaterParser.parse(reader, composition);
                break;
            default:
                // An unknown type leaves the model null; the loop below still consumes the
                // object's remaining members.
                Logger.warning("Unknown shape type " + type);
        }
        // Drains whatever the sub-parser left unread so that endObject finds the object's end.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();
        return shapeContentModel;
    }

}
