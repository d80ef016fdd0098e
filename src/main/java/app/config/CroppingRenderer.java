package app.config;

import java.awt.font.FontRenderContext;

/**
 * Sizes a label to its text, but no wider than its owner.
 */
final class CroppingRenderer implements LabelSizer {
    public void sizeLabel(AbstractLabel node, FontRenderContext context) {
        LabelSizers.DEFAULT.sizeLabel(node, context);
        BaseLabel label = (BaseLabel) node;
        GraphNode owner = label.getOwner();
        if (owner != null && label.width > owner.getWidth()) {
            label.setSize(owner.getWidth(), label.height);
        }
    }
}
