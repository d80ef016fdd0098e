/*
 * Immutable pair of a port object and its side code.
 */
package app.config;

final class PortSideInfo {
    final Object port;
    final byte side;

    PortSideInfo(Object port, byte side) {
        this.port = port;
        this.side = side;
    }
}
