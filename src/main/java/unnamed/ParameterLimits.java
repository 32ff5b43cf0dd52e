package unnamed;

/**
 * The type of a parameter, under the name by which the generated code hands it out as the type of
 * the source of its handles.
 */
public interface ParameterLimits {
}
