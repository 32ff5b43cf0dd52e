package unnamed;

/**
 * The type of a parameter, under the name by which the generated code hands it out as the type of
 * the group that the parameter is a member of.
 */
public interface ParameterType {
}
