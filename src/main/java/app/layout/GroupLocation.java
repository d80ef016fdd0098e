package app.layout;

/**
 * Names a part of a cell or group layout.
 */
public interface GroupLocation {
}
