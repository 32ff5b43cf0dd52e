/*
 * Converts raw control steps into 0..1 positions and writes them to the target only after the
 * control has caught the target's current value; once caught, it stays caught for the life of the
 * proxy.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableRangedValue;

/**
 * What a control of a controller sets of a ranged value. The control's last position is kept; a
 * control that is not at the value yet does not set it (it would make the value jump) until it
 * reaches or passes the value, which catches it.
 */
public class RangedValueProxy implements SettableRangedValue {
    private final RangedValueTarget target;
    /** The position of the control from 0 to 1, negative while no position is known. */
    private double lastSetControllerValue = -1;
    private boolean caught;

    public RangedValueProxy(final RangedValueTarget target) {
        this.target = target;
    }

    @Override
    public void set(final int value, final int resolution) {
        // With resolution 128, value 64 gives 64 / 127, about 0.504; resolution must be above 1,
        // or the divisor is zero.
        final double position = value / (double) (resolution - 1);
        if (!caught) {
            final double current = target.getCurrentNormalizedValue();
            final double step = 1.0 / (resolution - 1);
            final double last = lastSetControllerValue < 0 ? position : lastSetControllerValue;
            // Caught when the position is within half a step of the value, or the move since the
            // last position crossed it: at resolution 128, last 0.45, position 0.52 and current
            // 0.5 catch; on the first call last equals position, so only the half-step test
            // applies.
            caught = Math.abs(position - current) <= step / 2
                    || Math.min(last, position) <= current && current <= Math.max(last, position);
        }
        // Recorded even while not caught, so the next call can test whether the move crossed the
        // value.
        lastSetControllerValue = position;
        if (caught) {
            target.setNormalizedValue(position);
        }
    }

    public double getLastSetControllerValue() {
        return lastSetControllerValue;
    }

    public boolean hasBeenCaught() {
        return caught;
    }
}
