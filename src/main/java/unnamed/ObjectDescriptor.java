package unnamed;

/**
 * The type of an object of the model, as the object hands it out.
 */
public interface ObjectDescriptor {
}
