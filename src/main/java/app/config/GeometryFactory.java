/*
 * Supplies the layout with per-cell and per-group data as BoundsPair objects, and reads rectangles
 * back from the primary field of those pairs. Item lists are handed out as new, empty ItemList
 * objects on every call. The constructor is private, so instances can only be made inside the
 * class.
 */
package app.config;

import app.geom.Rect;
import app.geom.Region;
import app.graph.ItemList;
import app.layout.Axis;
import app.layout.CellDataProvider;
import app.layout.CellLocation;
import app.layout.GroupDataProvider;
import app.layout.GroupLocation;
import app.layout.LayoutIndex;

/**
 * Each cell and group datum is a BoundsPair whose fields both start as the given domain; the
 * bounds methods return a new Rect built from the primary field.
 */
final class GeometryFactory implements CellDataProvider, GroupDataProvider {
    public Object createCellData(Rect domain, Axis dim, 
                                   LayoutIndex index, LayoutIndex level) {
        // Both fields of the pair receive the same domain object.
        return new BoundsPair(domain, domain);
    }

    public Object createDefaultData() {
        // The default datum is a zero-size rectangle at the origin, and that one Rect fills both
        // fields.
        Rect empty = new Rect(0.0, 0.0, 0.0, 0.0);
        return new BoundsPair(empty, empty);
    }

    public Rect getCellBounds(Region component, Axis dim, LayoutIndex index, 
                         LayoutIndex level, Object value) {
        // The value must be a BoundsPair, as made by createCellData or createDefaultData; any
        // other type throws ClassCastException here.
        return new Rect(((BoundsPair)value).primary);
    }

    public ItemList createCellItems(CellLocation location, Axis dim, LayoutIndex index, 
                         LayoutIndex level) {
        // Each call returns a separate new list, so callers never share one.
        return new ItemList();
    }

    public Object createGroupData(Rect domain, LayoutIndex level) {
        // Group data is built the same way as cell data.
        return new BoundsPair(domain, domain);
    }

    public Rect getGroupBounds(Region component, LayoutIndex level, Object value) {
        // Same cast rule as getCellBounds: a non-BoundsPair value throws ClassCastException.
        return new Rect(((BoundsPair)value).primary);
    }

    public ItemList createGroupItems(GroupLocation location, LayoutIndex level) {
        return new ItemList();
    }
        
    private GeometryFactory() { }
}
