package unnamed;

/**
 * Declares no members. It only tags a type as a readable ItemEntry.
 */
public interface ReadableItemEntry {
}
