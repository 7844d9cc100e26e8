/*
 * Reads one transform object from JSON into a DashPattern. parse walks the keys, selecting each by
 * its index in NAMES and passing the value to the matching animatable parser; the anchor key holds
 * a nested object whose k entry is the animation. After reading, each component that stays at its
 * neutral value is replaced by null through the static checks, while the three opacity values are
 * kept as parsed. Warnings are added to the CompositionParams passed in.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class LayerParser {
    /**
     * parse switches on each name's position in this list, so reordering it changes which parser
     * reads which key.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

    public static DashPattern parse(JsonReader container, CompositionParams composition) throws IOException {
        FloatKeyframeAnimation rotation = null;
        BaseKeyframeAnimation<PointF, PointF> position = null;
        ScaleKeyframeAnimation scale = null;
        PointValueAnimation anchor = null;
        FloatKeyframeAnimation skew = null;
        FloatKeyframeAnimation skewAngle = null;
        Content opacity = null;
        FloatKeyframeAnimation startOpacity = null;
        FloatKeyframeAnimation endOpacity = null;
        // The reader may be positioned on the object itself or already inside it; only in the
        // first case is the object opened here and closed at the end.
        boolean animated = container.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (animated) {
            container.beginObject();
        }
        while (container.hasNext()) {
            switch (container.selectName(NAMES)) {
                case 0:
                    container.beginObject();
                    while (container.hasNext()) {
                        switch (container.selectName(KEY_NAMES)) {
                            case 0:
                                anchor = AnimatablePathValueParser.parse(container, composition);
                                break;
                            default:
                                // Unknown entries inside the anchor object are skipped, name and
                                // value, so the reader stays aligned.
                                container.skipName();
                                container.skipValue();
                                break;
                        }
                    }
                    container.endObject();
                    break;
                case 1:
                    position = AnimatablePathValueParser.parseKeyframes(container, composition);
                    break;
                case 2:
                    scale = AnimatableValueParser.parseScale(container, composition);
                    break;
                case 3:
                    // No break: after the warning, this key falls through and is parsed as
                    // rotation, so it overwrites any rotation read earlier.
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = AnimatableValueParser.parseFloat(container, composition, false);
                    // Rotation always ends with a usable first keyframe. An empty list gets a
                    // zero-valued keyframe spanning getDurationFrames(), and a first keyframe with
                    // a null start value is replaced, so the later check of keyframe 0 has a
                    // non-null value to read.
                    if (rotation.getKeyframes().isEmpty()) {
                        rotation.getKeyframes().add(new Keyframe(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getDurationFrames())));
                        break;
                    } else if (((Keyframe) rotation.getKeyframes().get(0)).startValue == null) {
                        rotation.getKeyframes().set(0, new Keyframe<>(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.getDurationFrames())));
                        break;
                    } else {
                        break;
                    }
                case 5:
                    opacity = AnimatableValueParser.parseContent(container, composition);
                    break;
                case 6:
                    startOpacity = AnimatableValueParser.parseFloat(container, composition, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParser.parseFloat(container, composition, false);
                    break;
                case 8:
                    skew = AnimatableValueParser.parseFloat(container, composition, false);
                    break;
                case 9:
                    skewAngle = AnimatableValueParser.parseFloat(container, composition, false);
                    break;
                default:
                    // Any key outside NAMES falls here and is skipped along with its value.
                    container.skipName();
                    container.skipValue();
                    break;
            }
        }
        if (animated) {
            container.endObject();
        }
        // A component becomes null when it is null, or when isAnimated() is false and its first
        // keyframe starts at the neutral value. The neutral values are (0,0) for anchor and
        // position, (1,1) for scale, and 0 for rotation and skew. Opacity values pass through
        // unchanged.
        PointValueAnimation processedAnchor = isZeroPointValue(anchor) ? null : anchor;
        BaseKeyframeAnimation<PointF, PointF> processedPosition = isZeroPointKeyframe(position) ? null : position;
        ScaleKeyframeAnimation processedScale = isIdentityScale(scale) ? null : scale;
        FloatKeyframeAnimation processedRotation = isZeroFloatValue(rotation) ? null : rotation;
        FloatKeyframeAnimation processedSkew = isZeroFloatKeyframe(skew) ? null : skew;
        FloatKeyframeAnimation processedSkewAngle = isEmptyFloat(skewAngle) ? null : skewAngle;
        return new DashPattern(processedAnchor, processedPosition, processedScale, processedRotation, opacity, startOpacity, endOpacity, processedSkew, processedSkewAngle);
    }

    /**
     * This body is identical to isZeroFloatKeyframe and isZeroFloatValue. All three read keyframe
     * 0 only after isAnimated() returns false.
     */
    public static boolean isEmptyFloat(FloatKeyframeAnimation anim) {
        // Precondition for these checks: a non-null argument that is not animated must have at
        // least one keyframe with a non-null start value, or get(0), the cast or the unboxing
        // throws.
        return anim == null || (!anim.isAnimated() && ((Float) ((Keyframe) anim.getKeyframes().get(0)).startValue).floatValue() == 0.0f);
    }

    public static boolean isZeroFloatKeyframe(FloatKeyframeAnimation anim) {
        return anim == null || (!anim.isAnimated() && ((Float) ((Keyframe) anim.getKeyframes().get(0)).startValue).floatValue() == 0.0f);
    }

    public static boolean isZeroPointValue(PointValueAnimation anim) {
        // Only an exact (0, 0) start point counts as neutral; a static (0, 0.5) keeps the anchor.
        return anim == null || (!anim.isAnimated() && ((PointF) ((Keyframe) anim.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f));
    }

    public static boolean isZeroPointKeyframe(BaseKeyframeAnimation<PointF, PointF> anim) {
        // A PathKeyframeAnimation is never treated as zero, even when static at (0, 0), so
        // path-based positions are always kept.
        return anim == null || (!(anim instanceof PathKeyframeAnimation) && !anim.isAnimated() && ((PointF) ((Keyframe) anim.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f));
    }

    public static boolean isZeroFloatValue(FloatKeyframeAnimation anim) {
        return anim == null || (!anim.isAnimated() && ((Float) ((Keyframe) anim.getKeyframes().get(0)).startValue).floatValue() == 0.0f);
    }

    public static boolean isIdentityScale(ScaleKeyframeAnimation anim) {
        // The neutral scale is (1, 1): a static (1, 1) becomes null, while a static (1, 2) or any
        // animated scale is kept.
        return anim == null || (!anim.isAnimated() && ((ScaleXY) ((Keyframe) anim.getKeyframes().get(0)).startValue).isEqualTo(1.0f, 1.0f));
    }
}
