package unnamed;

/**
 * What a device editor reads its content from.
 */
public interface EditorSourceBase {
}
