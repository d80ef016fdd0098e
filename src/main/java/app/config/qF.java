package app.config;

/**
 * The refreshing part of a realizer configuration: brings a realizer up to date with its
 * configuration.
 */
public interface qF {
    void refresh(NodeRealizer realizer);
}
