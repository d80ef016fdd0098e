package app.config;

/**
 * The byte setting part (M.s.H) of a label configuration.
 */
final class ByteConfig implements M.s.H {
    final byte value;

    ByteConfig(byte value) {
        this.value = value;
    }
}
