// STUB: to be written
package app.config;
final class Scalers {
    static final Scaler NODE = null; static final Scaler EDGE = null;
}
