package app.config;

/**
 * Lets NodeRealizer reach the constructor of RealizerConfigRegistry.
 */
final class ConstructorAccess {
    ConstructorAccess() {
    }
}
