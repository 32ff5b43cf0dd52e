package unnamed;

/**
 * An end of a cable that has parameters of its own.
 */
public interface EndpointBase extends Parameterized {
}
