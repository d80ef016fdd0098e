package app.layout;

/**
 * Makes the data of the cells of a layout.
 */
public interface CellDataProvider {
}
