package unnamed;

/**
 * A parameter as a device hands it out by its id.
 */
public interface ParameterHandle {
}
