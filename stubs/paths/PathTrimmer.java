package paths;

import android.graphics.Path;

// Stand-in for a vector-animation library's path utility: keeps the part of the path between start and
// end (fractions of its length), both shifted by offset and wrapping past the end, traced in short lines.
public final class PathTrimmer {
    public static void applyTrim(Path path, float start, float end, float offset) {
        float[] points = path.approximate(0.5f);
        float from = (start + offset) % 1f;
        float to = from + end - start;
        Path trimmed = new Path();
        addSegment(points, trimmed, from, Math.min(to, 1f));
        if (to > 1f) addSegment(points, trimmed, 0f, to - 1f);
        path.set(trimmed);
    }

    // points holds (length fraction, x, y) triples; equal fractions mark a jump to a new contour.
    private static void addSegment(float[] points, Path out, float from, float to) {
        boolean drawing = false;
        for (int i = 3; i < points.length; i += 3) {
            float f0 = points[i - 3], f1 = points[i];
            if (f1 == f0 || f1 < from || f0 > to) {
                drawing = false;
                continue;
            }
            if (!drawing) out.moveTo(at(points, i, Math.max(from, f0), 1), at(points, i, Math.max(from, f0), 2));
            out.lineTo(at(points, i, Math.min(to, f1), 1), at(points, i, Math.min(to, f1), 2));
            drawing = true;
        }
    }

    // Coordinate c (1 = x, 2 = y) at length fraction f on the line from triple i-3 to triple i.
    private static float at(float[] points, int i, float f, int c) {
        float f0 = points[i - 3], f1 = points[i];
        return points[i - 3 + c] + (points[i + c] - points[i - 3 + c]) * (f - f0) / (f1 - f0);
    }
}
