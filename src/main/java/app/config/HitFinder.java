// STUB: to be written
package app.config;
class HitFinder {
    java.util.Collection pending; java.util.BitSet filter;
    void accept(app.lookup.Element e) { throw new UnsupportedOperationException("not written yet"); }
}
