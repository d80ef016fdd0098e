package M.geometry;

/**
 * Gives a centre point.
 */
public interface CenterProvider {
    double getX();

    double getY();
}
