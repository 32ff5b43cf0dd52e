/*
 * Abstract subclass that adds nothing; its protected constructor limits creation to subclasses.
 */
package unnamed;

/**
 * A parameter that holds a node and an enabled flag, as its type ({@link ParameterContext}) hands
 * it out.
 */
public abstract class BooleanValueParameter extends AbstractBooleanValueParameter {
    protected BooleanValueParameter() {
    }
}
