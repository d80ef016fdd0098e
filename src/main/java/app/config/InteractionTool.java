// STUB: to be written
package app.config;
public abstract class InteractionTool {
    protected Node graphRouter;
    public void activate(boolean a) {}
    public void setToolName(String n) {}
}
