package paths;

import android.graphics.Path;
import android.graphics.PathMeasure;

// Stand-in for a vector-animation library's path utility: keeps the part of the path between start and
// end (fractions of its length), both shifted by offset and wrapping past the end, traced in short lines.
public final class PathTrimmer {
    private static final int STEPS = 32;

    public static void applyTrim(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float from = (start + offset) % 1f * length;
        float to = from + (end - start) * length;
        Path trimmed = new Path();
        addSegment(measure, trimmed, from, Math.min(to, length));
        if (to > length) addSegment(measure, trimmed, 0, to - length);
        path.set(trimmed);
    }

    private static void addSegment(PathMeasure measure, Path out, float from, float to) {
        float[] pos = new float[2];
        for (int i = 0; i <= STEPS; i++) {
            measure.getPosTan(from + (to - from) * i / STEPS, pos, new float[2]);
            if (i == 0) out.moveTo(pos[0], pos[1]);
            else out.lineTo(pos[0], pos[1]);
        }
    }
}
