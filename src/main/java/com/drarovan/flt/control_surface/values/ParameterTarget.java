/*
 * Holds the one ranged value that a bound control drives, fixed at construction; ParameterProxy
 * reads it to build its value proxy.
 */
package com.drarovan.flt.control_surface.values;

/**
 * A parameter of a device that a control of a controller is bound to, through its value.
 */
public class ParameterTarget {
    private final RangedValueTarget valueTarget;

    public ParameterTarget(final RangedValueTarget valueTarget) {
        this.valueTarget = valueTarget;
    }

    public RangedValueTarget getValueTarget() {
        return valueTarget;
    }
}
