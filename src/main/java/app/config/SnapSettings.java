// STUB: to be written
package app.config;
public class SnapSettings {
    static double getSnapExtension(SnapSettings s) { throw new UnsupportedOperationException("not written yet"); }
    static boolean isGapSnapping(SnapSettings s) { throw new UnsupportedOperationException("not written yet"); }
    static boolean isCenterSnapping(SnapSettings s) { throw new UnsupportedOperationException("not written yet"); }
}
