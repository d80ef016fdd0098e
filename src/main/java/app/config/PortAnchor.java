package app.config;

/**
 * Where on its node a port sits, as a PortLocator reads it.
 */
public interface PortAnchor {
}
