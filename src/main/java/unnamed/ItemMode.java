/*
 * The enum holds only one constant, NORMAL.
 */
package unnamed;

/**
 * The mode of a named item ({@link NamedItem2}); a new item is {@link #NORMAL}.
 */
public enum ItemMode {
    NORMAL
}
