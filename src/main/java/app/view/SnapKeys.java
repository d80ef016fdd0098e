// STUB: to be written
package app.view;
public final class SnapKeys {
    public static Object sideKey(app.lookup.Side s, Boolean b) { throw new UnsupportedOperationException("not written yet"); }
    public static Object pairKey(app.lookup.Side s, app.lookup.Side t, Boolean b) { throw new UnsupportedOperationException("not written yet"); }
}
