package app.io;

import java.io.IOException;

/**
 * Thrown when stored data carries a version that this code cannot read.
 */
public class UnsupportedVersionException extends IOException {
    public UnsupportedVersionException() {
        super("unsupported data version");
    }
}
