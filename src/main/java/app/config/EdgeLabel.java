package app.config;

import java.awt.Font;
import java.awt.Graphics2D;

import app.geom.OrientedBox;
import app.geom.Size;
import app.layout.EdgeLabelLayout;
import app.layout.EdgeLabelModel;

/**
 * A text label of an edge, placed along the edge by its model and model parameter.
 */
public class EdgeLabel implements EdgeLabelLayout {
    private String text;
    private Font font = BaseLabel.DEFAULT_FONT;
    private EdgeLabelModel model = new EdgeStyleLayout();
    private Object parameter = model.createParams();
    /**
     * Set by the edge shape that the label is added to.
     */
    EdgeShape owner;

    public EdgeLabel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public EdgeShape getEdgeShape() {
        return owner;
    }

    public EdgeLabelModel getModel() {
        return model;
    }

    public void setModel(EdgeLabelModel model) {
        this.model = model;
    }

    public Object getModelParameter() {
        return parameter;
    }

    public void setModelParameter(Object parameter) {
        this.parameter = parameter;
    }

    /**
     * The box that the model gives for the text's size on the owner edge.
     */
    public OrientedBox getOrientedBox() {
        Size size = LabelSizers.measure(text, font, LabelSizers.FONT_CONTEXT);
        return model.computeEndpoints(size, owner, owner.getSourceRealizer(), owner.getTargetRealizer(), parameter);
    }

    void paint(Graphics2D g) {
        ConfigDefaults.paintText(g, text, font, getOrientedBox(), false);
    }
}
