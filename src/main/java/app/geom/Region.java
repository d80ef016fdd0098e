package app.geom;

/**
 * A part of the drawing area that a cell or group layout is asked to cover.
 */
public interface Region {
}
