package app.config;

/**
 * Lets LayoutContext reach the constructor of ConfigRegistry2.
 */
final class Initializer {
    Initializer() {
    }
}
