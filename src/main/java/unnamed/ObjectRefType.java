package unnamed;

/**
 * The type of an object of the object model, as the generated code hands it out.
 */
public interface ObjectRefType {
}
