package app.graph;

/**
 * A list of layout items.
 */
public class ItemList extends ObjectList {
}
