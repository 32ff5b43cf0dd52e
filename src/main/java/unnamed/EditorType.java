package unnamed;

/**
 * The type of an object as its editors see it.
 */
public interface EditorType {
}
