package M.util;

/**
 * A command that moved something: how far, and how to put it back.
 */
public interface CenterProvider {
    double getDeltaX();

    double getDeltaY();

    void restore();
}
