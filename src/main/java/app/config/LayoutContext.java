package app.config;

import java.awt.geom.Rectangle2D;

/**
 * An edge shape whose parts come from an edge configuration of ConfigRegistry2. It starts on the
 * registry's default entry.
 */
public class LayoutContext extends EdgeShape {
    /**
     * Class objects of the edge parts, resolved on first use through classForName.
     */
    static Class graphStrategyClass;
    static Class viewStateClass;
    static Class projectionClass;
    static Class rendererClass;
    static Class nodeFactoryClass;
    static Class pathCalculatorClass;
    static Class selectionClass;
    static Class canvasClass;
    static Class stepperClass;
    static Class animatorClass;
    static Class bendHandlerClass;
    static Class viewportClass;
    static Class gridClass;
    static Class movementClass;
    static Class scalerClass;
    static Class edgeShapeFactoryClass;

    private static final ConfigRegistry2 registry = new ConfigRegistry2(new Initializer());

    private ConfigEntry entry = registry.getDefaultEntry();
    /**
     * The bounds of the path and labels as the last update worked them out, or null before the
     * first update in a graph.
     */
    Rectangle2D.Double bounds;

    /**
     * The registry of edge configurations.
     */
    public static ConfigRegistry2 getRegistry() {
        return registry;
    }

    static ConfigEntry getEntry(LayoutContext context) {
        return context.entry;
    }

    static void setEntry(LayoutContext context, ConfigEntry entry) {
        context.entry = entry;
    }

    /**
     * The name of the configuration in use.
     */
    public String getConfigName() {
        return entry.name;
    }

    /**
     * Brings the edge up to date with its configuration: its bounds are worked out anew and its
     * graph's views refreshed. Outside a graph the edge has no end nodes, so nothing is done.
     */
    public void update() {
        if (graph != null) {
            Rectangle2D.Double box = new Rectangle2D.Double(0, 0, -1, -1);
            addBoundsTo(box);
            bounds = box;
            graph.updateViews();
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
