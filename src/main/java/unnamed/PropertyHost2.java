package unnamed;

/**
 * An object that holds properties: PropertyBase, the note editor's scroll handle.
 */
public interface PropertyHost2 {
}
