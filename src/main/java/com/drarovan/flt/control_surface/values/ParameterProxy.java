/*
 * Pairs the current parameter target with a value proxy built over that target's value, so a
 * control's moves reach the parameter only through the proxy.
 */
package com.drarovan.flt.control_surface.values;

/**
 * A parameter slot of a controller: the parameter that it targets, or none, and what the
 * controller's control sets of it.
 */
public class ParameterProxy {
    private ParameterTarget target;
    private RangedValueProxy valueProxy;

    /** @return the targeted parameter, or null. */
    public ParameterTarget getTarget() {
        return target;
    }

    /** Targets the parameter, or none with null; the control has to catch the new value. */
    public void setTarget(final ParameterTarget target) {
        this.target = target;
        // A fresh proxy on each change means the catch state and last control position never carry
        // over from the old target; a null target leaves no proxy, so getValueProxy can return
        // null.
        valueProxy = target != null ? new RangedValueProxy(target.getValueTarget()) : null;
    }

    public RangedValueProxy getValueProxy() {
        return valueProxy;
    }
}
