package unnamed;

/**
 * A parameter as its type hands it out as a member of a group of parameters.
 */
public interface ParameterGroup {
}
