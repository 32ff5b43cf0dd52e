/*
 * Marks whether a written object is owned in place or only referenced.
 */
package unnamed;

/**
 * How an object stands in a document that is written: as an item that its owner holds, or as a
 * reference to an object held elsewhere.
 */
public enum ObjectKind {
    ITEM,
    REFERENCE
}
