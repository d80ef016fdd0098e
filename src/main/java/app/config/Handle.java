package app.config;

/**
 * Something attached to a view for editing, told when it is attached and detached.
 */
interface Handle {
    void onAttached();

    void onDetached();
}
