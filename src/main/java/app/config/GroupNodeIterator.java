// STUB: to be written
package app.config;
class GroupNodeIterator implements Stepper {
    GroupNodeIterator(GraphWalker w, app.lookup.Side s) {}
    public boolean advance() { throw new UnsupportedOperationException("not written yet"); }
}
