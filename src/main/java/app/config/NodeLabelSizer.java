/*
 * Sizes node labels. A Label is measured by the default sizer and marked clean, then its width,
 * height or both are grown to match its owner node according to its size policy. Other
 * AbstractLabel types are left untouched, and hit tests use the label's box.
 */
package app.config;

import java.awt.font.FontRenderContext;

final class NodeLabelSizer implements LabelSizer {
    NodeLabelSizer() {
    }

    public void sizeLabel(AbstractLabel node, FontRenderContext fontRenderContext) {
        boolean altFlow = GraphNode.altFlow;
        if (node instanceof Label) {
            Label label = (Label) node;
            LabelSizers.DEFAULT.sizeLabel(node, fontRenderContext);
            label.sizeDirty = false;
            double height = label.height;
            double width = label.width;
            GraphNode owner;
            // grows the label to its owner's width (1), height (2) or both (3)
            switch (label.sizePolicy) {
                case 4:
                    if (!altFlow) {
                        break;
                    }
                case 2:
                    // Sizes only grow. A 30 by 12 label on an 80 by 40 owner becomes 30 by 40
                    // under policy 2 and 80 by 40 under policy 3. A larger label, or one without
                    // an owner, keeps its measured size.
                    owner = label.getOwner();
                    if (owner == null) {
                        break;
                    }
                    height = Math.max(height, owner.getHeight());
                    if (!altFlow) {
                        break;
                    }
                case 3:
                    owner = label.getOwner();
                    if (owner == null) {
                        break;
                    }
                    width = Math.max(width, owner.getWidth());
                    height = Math.max(height, owner.getHeight());
                    if (!altFlow) {
                        break;
                    }
                case 1:
                    owner = label.getOwner();
                    if (owner != null) {
                        width = Math.max(width, owner.getWidth());
                    }
                    break;
                // Unknown policies keep the measured size.
                default:
                    break;
            }
            label.setSize(width, height);
        }
    }

    public boolean containsPoint(AbstractLabel node, double x, double y) {
        return node.getLabelBox().contains(x, y, true);
    }
}
