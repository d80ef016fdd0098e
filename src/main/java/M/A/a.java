package M.A;

import app.geom.OrientedBox;
import app.geom.Rect;
import app.geom.Size;
import app.layout.NodeLayout;

/**
 * A model of fixed label positions around and inside a node. The value is one position mask: 0x01
 * north, 0x02 north-west, 0x04 north-east, 0x08 east, 0x10 west, 0x20 south, 0x40 south-west, 0x80
 * south-east outside the node; 0x100 centre, 0x200 bottom, 0x400 top, 0x800 left, 0x1000 right,
 * 0x2000 top-left, 0x4000 top-right, 0x8000 bottom-left, 0x10000 bottom-right inside it. The size
 * is the gap between label and node border outside, and the inset inside.
 */
public class a implements LabelModel {
    private final int allowed;
    private double size;

    public a(int allowed, double size) {
        this.allowed = allowed;
        this.size = size;
    }

    public int getAllowedPositions() {
        return allowed;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    /**
     * The lowest allowed mask.
     */
    public Object getDefaultValue() {
        return new Integer(Integer.lowestOneBit(allowed));
    }

    /**
     * True for an Integer holding one allowed mask.
     */
    public boolean isValidValue(Object value) {
        if (!(value instanceof Integer)) {
            return false;
        }
        int mask = ((Integer) value).intValue();
        return Integer.bitCount(mask) == 1 && (allowed & mask) != 0;
    }

    public OrientedBox computeBounds(Size labelSize, NodeLayout node, Object value) {
        double w = labelSize.width;
        double h = labelSize.height;
        double left = node.getX();
        double top = node.getY();
        double right = left + node.getWidth();
        double bottom = top + node.getHeight();
        double centerX = left + (node.getWidth() - w) / 2;
        double centerY = top + (node.getHeight() - h) / 2;
        double x;
        double y;
        switch (((Integer) value).intValue()) {
            case 0x01: x = centerX; y = top - size - h; break;
            case 0x02: x = left - size - w; y = top - size - h; break;
            case 0x04: x = right + size; y = top - size - h; break;
            case 0x08: x = right + size; y = centerY; break;
            case 0x10: x = left - size - w; y = centerY; break;
            case 0x20: x = centerX; y = bottom + size; break;
            case 0x40: x = left - size - w; y = bottom + size; break;
            case 0x80: x = right + size; y = bottom + size; break;
            case 0x200: x = centerX; y = bottom - size - h; break;
            case 0x400: x = centerX; y = top + size; break;
            case 0x800: x = left + size; y = centerY; break;
            case 0x1000: x = right - size - w; y = centerY; break;
            case 0x2000: x = left + size; y = top + size; break;
            case 0x4000: x = right - size - w; y = top + size; break;
            case 0x8000: x = left + size; y = bottom - size - h; break;
            case 0x10000: x = right - size - w; y = bottom - size - h; break;
            default: x = centerX; y = centerY; break;
        }
        return new OrientedBox(x, y + h, w, h);
    }

    /**
     * The allowed mask whose box lies nearest to box.
     */
    public Object computeValue(OrientedBox box, NodeLayout node) {
        Rect bounds = box.getBounds();
        Size labelSize = new Size(bounds.width, bounds.height);
        int best = Integer.lowestOneBit(allowed);
        double bestDistance = Double.POSITIVE_INFINITY;
        for (int mask = 1; mask <= 0x10000; mask <<= 1) {
            if ((allowed & mask) == 0) {
                continue;
            }
            Rect candidate = computeBounds(labelSize, node, new Integer(mask)).getBounds();
            double dx = candidate.x - bounds.x;
            double dy = candidate.y - bounds.y;
            double distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = mask;
            }
        }
        return new Integer(best);
    }
}
