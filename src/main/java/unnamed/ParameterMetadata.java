package unnamed;

/**
 * The type of a parameter, under the name by which the generated code hands it out as the type of
 * its range of values.
 */
public interface ParameterMetadata {
}
