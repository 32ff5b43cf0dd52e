package unnamed;

/**
 * An object of the model that has an identity of its own.
 */
public interface Entity {
}
