package app.layout;

/**
 * The box of a node: its top left corner, width and height.
 */
public interface NodeLayout {
    double getX();

    double getY();

    double getWidth();

    double getHeight();
}
