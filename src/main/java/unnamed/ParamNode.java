package unnamed;

/**
 * A parameter as its type ({@link ParamTypes}) hands it out: the class of the concrete parameters.
 */
public abstract class ParamNode extends AbstractParameter5 {
}
