package app.config;

/**
 * The shared scalers for node and for edge sizes.
 */
final class Scalers {
    static final Scaler NODE = new Scaler();
    static final Scaler EDGE = new Scaler();

    private Scalers() {
    }
}
