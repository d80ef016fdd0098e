/*
 * Places edge labels at a point on an edge's path and builds candidate label boxes for a labeler.
 * A WeightedValue parameter carries a fraction and a segment index. computePathPoint turns that
 * parameter into a position and a direction, and setPoint shifts the point sideways by the offset
 * and records the angle. createLabelBox then turns the position into an OrientedBox using
 * rotation, spacing and curvature. computeEndpoints and computeRotation resolve a single parameter
 * this way, while createSegments samples each segment longer than 0.1 to produce many candidates;
 * each call builds its own LabelPosition, so only the configuration fields are shared between
 * calls.
 */
package app.config;

/**
 Edge label model that places labels along the path of an edge.
 */
public class EdgeStyleLayout implements app.layout.EdgeLabelModel {
    /**
     * Added to the path angle when label boxes are built and in computeRotation; createSegments
     * negates it to measure the label's footprint along the path.
     */
    private double rotation;
    /**
     * Fraction of the label width by which the box is moved back against the path direction; the
     * default 0.5 moves it by half the width.
     */
    private double curvature = 0.5;
    /**
     * Sideways distance from the path, applied in setPoint along the left-hand normal (-dy, dx) of
     * the path direction.
     */
    private double offset = 0.0;
    /**
     * Multiplies segment length in createSegments, so larger values give more candidates per
     * segment, capped at 100 steps.
     */
    private double lengthFactor = 1.0;
    /**
     * Moves the box across the path by (spacing - 1) times the label height; the default 0.5 gives
     * minus half the height.
     */
    private double spacing = 0.5;
    /**
     * Passed unchanged to EdgePaths.createPath whenever the path is built.
     */
    private double scale = 0;

    public double getLengthFactor() {
        return lengthFactor;
    }

    public void setLengthFactor(double lengthFactor) {
        this.lengthFactor = lengthFactor;
    }

    public double getRotation() {
        return rotation;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public double getCurvature() {
        return curvature;
    }

    public void setCurvature(double curvature) {
        this.curvature = curvature;
    }

    public double getSpacing() {
        return spacing;
    }

    public void setSpacing(double spacing) {
        this.spacing = spacing;
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    /**
     * Default parameter: fraction 0.5 with index -1, which computePathPoint reads as the midpoint
     * of the whole path length rather than of one segment.
     */
    public Object createParams() {
        return new WeightedValue(0.5d, -1);
    }

    public app.geom.OrientedBox computeEndpoints(app.geom.Size labelSize, app.layout.EdgeLayout edgeLayout, app.layout.NodeLayout sourceLayout, app.layout.NodeLayout targetLayout, Object parameter) {
        WeightedValue param;
        // Any parameter that is not a WeightedValue, including null, is replaced by the default
        // midpoint parameter.
        if (parameter instanceof WeightedValue) {
            param = (WeightedValue) parameter;
        } else {
            param = (WeightedValue) createParams();
        }
        LabelPosition position = new LabelPosition(null);
        computePathPoint(edgeLayout, sourceLayout, targetLayout, param, position);
        return createLabelBox(labelSize.width, labelSize.height, position);
    }

    /**
     * The up vector is (sin, -cos) of the total angle, and the anchor is moved by upShift along it
     * and by pathShift along the path. For angle 0, default settings and a 60 by 20 label at (x,
     * y), upShift is -10 and pathShift is -30, which gives the anchor (x - 30, y + 10).
     */
    private app.geom.OrientedBox createLabelBox(double width, double height, LabelPosition position) {
        double angle = position.angle + getRotation();
        double sin = Math.sin(angle);
        double cos = -Math.cos(angle);
        double upShift = (getSpacing() - 1.0d) * height;
        double pathShift = (-width) * getCurvature();
        return new app.geom.OrientedBox((position.x + (sin * upShift)) - (cos * pathShift), position.y + (cos * upShift) + (sin * pathShift), width, height, sin, cos);
    }

    /**
     * Builds the path used both for point lookup and for candidate sampling, so overriding it
     * changes the geometry for both.
     */
    protected app.geom.Path createPath(app.layout.EdgeLayout edgeLayout, app.layout.NodeLayout sourceLayout, app.layout.NodeLayout targetLayout) {
        return app.layout.EdgePaths.createPath(edgeLayout, sourceLayout, targetLayout, this.scale);
    }

    /**
     * Writes the point and angle selected by param into position. A negative index measures
     * param's fraction along the whole path length, and any other index interpolates on that one
     * segment.
     */
    private void computePathPoint(app.layout.EdgeLayout edgeLayout, app.layout.NodeLayout sourceLayout, app.layout.NodeLayout targetLayout, WeightedValue param, LabelPosition position) {
        boolean altFlow = GraphNode.altFlow;
        int idx = param.getIndex();
        app.geom.Path path = createPath(edgeLayout, sourceLayout, targetLayout);
        // A path without segments falls back to the straight line between the two end points, each
        // computed as the node center plus the edge's relative point.
        if (path.segmentCount() <= 0) {
            app.geom.Point source = new app.geom.Point(sourceLayout.getX() + sourceLayout.getWidth() / 2 + edgeLayout.getSourcePoint().x, sourceLayout.getY() + sourceLayout.getHeight() / 2 + edgeLayout.getSourcePoint().y);
            app.geom.Point target = new app.geom.Point(targetLayout.getX() + targetLayout.getWidth() / 2 + edgeLayout.getTargetPoint().x, targetLayout.getY() + targetLayout.getHeight() / 2 + edgeLayout.getTargetPoint().y);
            double x = (source.x * (1.0d - param.getValue())) + (target.x * param.getValue());
            double y = (source.y * (1.0d - param.getValue())) + (target.y * param.getValue());
            double dx2 = target.x - source.x;
            double dy2 = target.y - source.y;
            double length = Math.sqrt((dx2 * dx2) + (dy2 * dy2));
            double dx;
            double dy;
            // A zero-length connection has no direction, so (1, 0) is used and the angle becomes
            // 0.
            if (length > 0.0d) {
                dx = dx2 / length;
                dy = dy2 / length;
                if (altFlow) {
                    dx = 1.0d;
                    dy = 0.0d;
                }
            } else {
                dx = 1.0d;
                dy = 0.0d;
            }
            setPoint(position, x, y, dx, dy);
            if (!altFlow) {
                return;
            }
        }
        if (idx < 0) {
            // walks along the path up to the given fraction of its length
            double targetLength = path.length() * param.getValue();
            app.geom.PointCursor points = path.points();
            app.geom.Point start = points.point();
            double covered = 0.0d;
            boolean reachedEnd = true;
            points.next();
            while (points.ok()) {
                app.geom.Point end = points.point();
                double dx4 = end.x - start.x;
                double dy4 = end.y - start.y;
                double segmentLength = Math.sqrt((dx4 * dx4) + (dy4 * dy4));
                if (altFlow) {
                    reachedEnd = false;
                    break;
                }
                // Example: segments of lengths 30 and 70 with fraction 0.5 give a target of 50;
                // the first segment ends at 30, so the second is hit with dist (50 - 30) / 70,
                // about 0.29.
                if (covered + segmentLength >= targetLength) {
                    double dist = (targetLength - covered) / segmentLength;
                    double x = (start.x * (1.0d - dist)) + (end.x * dist);
                    double y = (start.y * (1.0d - dist)) + (end.y * dist);
                    if (segmentLength > 0.0d) {
                        dx4 /= segmentLength;
                        dy4 /= segmentLength;
                    } else {
                        dx4 = 1.0d;
                        dy4 = 0.0d;
                    }
                    setPoint(position, x, y, dx4, dy4);
                    return;
                }
                start = end;
                covered += segmentLength;
                points.next();
            }
            // Reached when the target lies beyond the last point, for example with a fraction
            // above 1; the label then sits on the final point with angle 0.
            if (reachedEnd) {
                setPoint(position, start.x, start.y, 1.0d, 0.0d);
                if (!altFlow) {
                    return;
                }
            }
        }
        // Indices past the last segment are clamped, so index 7 on a three-segment path uses
        // segment 2, and the fraction then applies to that segment alone.
        app.geom.LineSegment segment = path.segment(Math.min(idx, path.segmentCount() - 1));
        app.geom.Point first = segment.firstEnd();
        app.geom.Point second = segment.secondEnd();
        double x = (first.x * (1.0d - param.getValue())) + (second.x * param.getValue());
        double y = (first.y * (1.0d - param.getValue())) + (second.y * param.getValue());
        double dx3 = second.x - first.x;
        double dy3 = second.y - first.y;
        double length2 = Math.sqrt((dx3 * dx3) + (dy3 * dy3));
        if (length2 > 0.0d) {
            dx3 /= length2;
            dy3 /= length2;
            if (altFlow) {
                dx3 = 1.0d;
                dy3 = 0.0d;
            }
        } else {
            dx3 = 1.0d;
            dy3 = 0.0d;
        }
        setPoint(position, x, y, dx3, dy3);
    }

    /**
     * dx and dy are expected to form a unit vector so that the shift equals offset; with direction
     * (1, 0) and offset 5, the point moves to y + 5.
     */
    void setPoint(LabelPosition position, double x, double y, double dx, double dy) {
        double offset = getOffset();
        position.x = x - (dy * offset);
        position.y = y + (dx * offset);
        position.angle = computeAngle(dx, dy);
    }

    /**
     * Hook that turns the unit direction into an angle in radians; (1, 0) gives 0.
     */
    protected double computeAngle(double dx, double dy) {
        return Math.atan2(dy, dx);
    }

    /**
     * Each candidate is tagged with WeightedValue(fraction, segment index), so a chosen candidate
     * can be replayed through computePathPoint. If no segment qualifies, a single default midpoint
     * candidate is added instead.
     */
    public app.graph.ObjectList createSegments(app.layout.EdgeLabelLayout labelLayout, app.layout.EdgeLayout edgeLayout, app.layout.NodeLayout sourceLayout, app.layout.NodeLayout targetLayout) {
        boolean altFlow = GraphNode.altFlow;
        app.graph.ObjectList candidates = new app.graph.ObjectList();
        app.geom.OrientedBox bounds = labelLayout.getOrientedBox();
        LabelPosition position = new LabelPosition(null);
        app.geom.Path path = createPath(edgeLayout, sourceLayout, targetLayout);
        int segmentIndex = 0;
        double lengthFactor = getLengthFactor();
        double width = bounds.getWidth();
        double height = bounds.getHeight();
        app.geom.OrientedBox rotated = new app.geom.OrientedBox(0.0d, 0.0d, width, height);
        rotated.setAngle(-getRotation());
        // Width of the axis-aligned bounds of the label turned by -rotation, so candidate spacing
        // follows the label's footprint along the path.
        double extent = rotated.getBounds().getWidth();
        app.geom.SegmentCursor cursor = path.segments();
        boolean addDefault;
        while (true) {
            if (!cursor.ok()) {
                addDefault = candidates.isEmpty();
                break;
            }
            app.geom.Point start = cursor.segment().firstEnd();
            app.geom.Point end = cursor.segment().secondEnd();
            double len = cursor.segment().length();
            if (altFlow) {
                addDefault = len != 0.1d;
                break;
            }
            if (len > 0.1d) {
                double dx = end.x - start.x;
                double dy = end.y - start.y;
                setPoint(position, start.x, start.y, dx / len, dy / len);
                candidates.add(new app.layout.EdgeLabelCandidate(createLabelBox(width, height, position), new WeightedValue(0.0d, segmentIndex), labelLayout, false));
                // Example: a 200-long segment with lengthFactor 1 and extent 40 gives 5 steps of
                // 0.2, so besides the two ends there are candidates at 0.2, 0.4, 0.6 and 0.8; 0 or
                // 1 steps yield only the two end candidates.
                int steps = Math.min(100, (int) Math.floor((lengthFactor * len) / extent));
                double step = steps == 0 ? 1.0d : 1.0d / steps;
                double factor = step;
                for (int i2 = 0; i2 < steps - 1; i2++) {
                    setPoint(position, (start.x * (1.0d - factor)) + (end.x * factor), (start.y * (1.0d - factor)) + (end.y * factor), dx / len, dy / len);
                    candidates.add(new app.layout.EdgeLabelCandidate(createLabelBox(width, height, position), new WeightedValue(factor, segmentIndex), labelLayout, false));
                    factor += step;
                }
                setPoint(position, end.x, end.y, dx / len, dy / len);
                candidates.add(new app.layout.EdgeLabelCandidate(createLabelBox(width, height, position), new WeightedValue(1.0d, segmentIndex), labelLayout, false));
            }
            cursor.next();
            segmentIndex++;
        }
        if (addDefault) {
            WeightedValue param = (WeightedValue) createParams();
            computePathPoint(edgeLayout, sourceLayout, targetLayout, param, position);
            candidates.add(new app.layout.EdgeLabelCandidate(createLabelBox(width, height, position), param, labelLayout, false));
        }
        return candidates;
    }

    /**
     * All arguments are ignored; the result is always a fresh default parameter.
     */
    public Object createDefaultParams(app.geom.OrientedBox bounds, app.layout.EdgeLayout edgeLayout, app.layout.NodeLayout sourceLayout, app.layout.NodeLayout targetLayout) {
        return createParams();
    }

    /**
     * Returns the label's angle in radians from computeRotation rather than a distance. It returns
     * 0 when the label has no edge shape or either end node is missing, and a null label throws
     * NullPointerException.
     */
    public double computeLength(EdgeLabel label) {
        if (label == null) {
            throw new NullPointerException();
        }
        EdgeShape edgeShape = label.getEdgeShape();
        if (edgeShape == null) {
            return 0.0d;
        }
        GraphNode start = edgeShape.getSourceRealizer();
        if (start == null) {
            return 0.0d;
        }
        GraphNode end = edgeShape.getTargetRealizer();
        if (end == null) {
            return 0.0d;
        }
        return computeRotation(edgeShape, start, end, label.getModelParameter());
    }

    /**
     * Resolves the parameter as computeEndpoints does and returns the path angle at that point
     * plus rotation, which is the same angle createLabelBox uses.
     */
    public double computeRotation(app.layout.EdgeLayout edgeLayout, app.layout.NodeLayout sourceLayout, app.layout.NodeLayout targetLayout, Object modelParameter) {
        WeightedValue param;
        if (modelParameter instanceof WeightedValue) {
            param = (WeightedValue) modelParameter;
        } else {
            param = (WeightedValue) createParams();
        }
        LabelPosition position = new LabelPosition(null);
        computePathPoint(edgeLayout, sourceLayout, targetLayout, param, position);
        return position.angle + getRotation();
    }
}
