package app.config;

/**
 * An edit that can be undone and redone.
 */
abstract class EditCommand {
    public abstract void undo();

    public abstract void redo();
}
