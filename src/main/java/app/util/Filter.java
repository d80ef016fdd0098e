package app.util;

/**
 * Lets objects through or not.
 */
public interface Filter {
    boolean accept(Object object);
}
