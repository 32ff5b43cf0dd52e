package unnamed;

/**
 * The type of a linked object, as the schema of its keys.
 */
public interface SchemaBase {
}
