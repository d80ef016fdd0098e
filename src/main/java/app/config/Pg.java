package app.config;

/**
 * A part of a realizer configuration, bound to this type in the configuration's map.
 */
public interface Pg {
}
