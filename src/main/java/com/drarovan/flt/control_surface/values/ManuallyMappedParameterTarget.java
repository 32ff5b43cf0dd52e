/*
 * Marks a binding as made by hand through its type alone: it adds nothing to ParameterTarget and
 * passes the value target straight on.
 */
package com.drarovan.flt.control_surface.values;

/**
 * A parameter that the user bound to a control by hand, rather than the controller's own mapping
 * of the device: a display names it by the parameter's name.
 */
public class ManuallyMappedParameterTarget extends ParameterTarget {
    public ManuallyMappedParameterTarget(final RangedValueTarget valueTarget) {
        super(valueTarget);
    }
}
