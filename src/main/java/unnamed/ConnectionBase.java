package unnamed;

/**
 * The common type of the models that hold cables.
 */
public interface ConnectionBase {
}
