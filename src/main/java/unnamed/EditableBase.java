package unnamed;

/**
 * Something that the user can edit.
 */
public interface EditableBase {
}
