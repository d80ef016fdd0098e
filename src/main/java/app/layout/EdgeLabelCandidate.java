package app.layout;

import app.geom.OrientedBox;

/**
 * A place that a label model offers for an edge label: the box and the parameter that gives it.
 */
public class EdgeLabelCandidate {
    private final OrientedBox box;
    private final Object parameter;
    private final EdgeLabelLayout owner;
    private final boolean internal;

    public EdgeLabelCandidate(OrientedBox box, Object parameter, EdgeLabelLayout owner, boolean internal) {
        this.box = box;
        this.parameter = parameter;
        this.owner = owner;
        this.internal = internal;
    }

    public OrientedBox getBox() {
        return box;
    }

    public Object getParameter() {
        return parameter;
    }
}
