// STUB: to be written
package app.config;
class EdgeRouter {
    Observer observer;
    interface Observer { void wrapperAdded(RouteWrapper w); void wrapperRemoved(RouteWrapper w); }
    static java.util.Collection getWrappers(EdgeRouter r) { throw new UnsupportedOperationException("not written yet"); }
}
