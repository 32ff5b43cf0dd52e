/*
 * Abstract parameter class that combines the second abstract parameter base with the group, handle
 * source and range views.
 */
package unnamed;

/**
 * A parameter with a value and its scaling, curves, units and enabled flag, as its type
 * ({@link ParameterDescriptor}) hands it out.
 */
public abstract class ConcreteParameter extends AbstractParameter2
        implements ParameterGroup, ParameterHandleSource, ParameterRange {
    protected ConcreteParameter() {
    }
}
