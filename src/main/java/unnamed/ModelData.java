package unnamed;

/**
 * The data of the model that an event of a timeline is made from.
 */
public interface ModelData {
}
