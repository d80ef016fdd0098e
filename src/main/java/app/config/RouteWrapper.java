package app.config;

/**
 * A route that an EdgeRouter keeps for one edge.
 */
class RouteWrapper {
    final EdgeShape shape;

    RouteWrapper(EdgeShape shape) {
        this.shape = shape;
    }
}
