package M.s;

import app.config.LayoutContext;

/**
 * The movement part of an edge configuration; it is installed on each context that takes the
 * configuration.
 */
public interface im {
    void install(LayoutContext context);
}
