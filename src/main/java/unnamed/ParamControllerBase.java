package unnamed;

/**
 * A controller of a parameter, as the parameter hands it out.
 */
public abstract class ParamControllerBase {
}
