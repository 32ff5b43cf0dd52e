package unnamed;

/**
 * What an item is highlighted for.
 */
public enum HighlightType {
}
