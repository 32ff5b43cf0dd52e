package unnamed;

/**
 * A source of parameters.
 */
public interface ParameterSourceBase {
}
