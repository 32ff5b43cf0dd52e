package unnamed;

/**
 * A node of a model that keeps itself in step with its state.
 */
public abstract class BaseNode extends SyncElementBase implements NodeApi {
}
