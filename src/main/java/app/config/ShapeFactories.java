// STUB: to be written
package app.config;
final class ShapeFactories {
    static final app.view.ShapeFactory DEFAULT = null;
}
