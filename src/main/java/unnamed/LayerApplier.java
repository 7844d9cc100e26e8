package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/**
 * Cuts a path down to the part a trim keeps.
 */
public final class LayerApplier {
    public static void apply(Path path, ModifierContent trim) {
        float start = trim.getStart();
        float end = trim.getEnd();
        float offset = trim.getOffset();
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        // Nothing to cut when the trim keeps the whole path.
        if (length < 1f || Math.abs(end - start - 1f) < .01f) {
            return;
        }
        float from = length * Math.min(start, end) + offset * length;
        float to = length * Math.max(start, end) + offset * length;
        if (from >= length && to >= length) {
            from = floorMod(from, length);
            to = floorMod(to, length);
        }
        if (from < 0) {
            from = floorMod(from, length);
        }
        if (to < 0) {
            to = floorMod(to, length);
        }
        if (from == to) {
            path.reset();
            return;
        }
        if (from >= to) {
            from -= length;
        }
        Path kept = new Path();
        measure.getSegment(from, to, kept, true);
        // A kept part that wraps past the path's end continues from its start.
        Path rest = new Path();
        if (to > length) {
            measure.getSegment(0, to % length, rest, true);
            kept.addPath(rest);
        } else if (from < 0) {
            measure.getSegment(length + from, length, rest, true);
            kept.addPath(rest);
        }
        path.set(kept);
    }

    private static float floorMod(float x, float y) {
        return x - y * (float) Math.floor(x / y);
    }
}
