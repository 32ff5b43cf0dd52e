package unnamed;

/**
 * The type of a {@link DataNode}, as the generated code hands it out.
 */
public interface DataNodeType {
}
