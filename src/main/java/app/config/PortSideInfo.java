package app.config;

/**
 * Pairs a port object with a side code; both fields are final.
 */
final class PortSideInfo {
    final Object port;
    final byte side;

    PortSideInfo(Object o, byte b) {
        this.port = o;
        this.side = b;
    }
}
