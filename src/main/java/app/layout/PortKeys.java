package app.layout;

/**
 * Keys of the data providers through which port constraints and port groups reach a layout.
 */
public final class PortKeys {
    public static final Object SOURCE_PORT_KEY = "PortKeys.SOURCE_PORT_KEY";
    public static final Object TARGET_PORT_KEY = "PortKeys.TARGET_PORT_KEY";
    public static final Object SOURCE_GROUP_KEY = "PortKeys.SOURCE_GROUP_KEY";
    public static final Object TARGET_GROUP_KEY = "PortKeys.TARGET_GROUP_KEY";

    private PortKeys() {
    }
}
