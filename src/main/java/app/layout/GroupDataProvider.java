package app.layout;

/**
 * Makes the data of the groups of a layout.
 */
public interface GroupDataProvider {
}
