package M.s;

/**
 * A part of a configuration, bound to this type in the configuration's map.
 */
public interface Mr {
}
