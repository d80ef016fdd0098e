/*
 * Static helper that orders two doubles by delegating to Double.compare.
 */
package M.util;

/**
 * Orders doubles.
 */
public final class DoubleComparator {
    private DoubleComparator() {
    }

    public static int compare(double a, double b) {
        // Double.compare ranks NaN above all values and -0.0 below 0.0.
        return Double.compare(a, b);
    }
}
