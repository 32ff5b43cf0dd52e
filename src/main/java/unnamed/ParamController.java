/*
 * Declares the one step a concrete controller must supply: attaching itself, for a given
 * parameter, to a controller host.
 */
package unnamed;

/**
 * A controller of a styled parameter ({@link AbstractStyledParameter}), which the parameter makes
 * when it builds its parts and attaches to the host of its type.
 */
public abstract class ParamController extends ParamControllerBase {
    public abstract void attach(ControllerHost host, AbstractStyledParameter parameter);
}
