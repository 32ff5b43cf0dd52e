package unnamed;

/**
 * The type of a parameter of the object model.
 */
public class ParameterDescriptor {
}
