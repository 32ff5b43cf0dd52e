/*
 * An event that records the source together with the new and old values, and also passes both
 * values to its ParamEvent base.
 */
package com.drarovan.ramona.core;

/**
 * The value of source changed from oldValue to newValue.
 */
public class ValueChangeEvent extends unnamed.ParamEvent {
    private final Object source;
    private final Object newValue;
    private final Object oldValue;

    /**
     * Arguments come new value first, then old, matching the call to super; swapping them would
     * invert the change.
     */
    public ValueChangeEvent(final Object source, final Object newValue, final Object oldValue) {
        super(newValue, oldValue);
        this.source = source;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    public Object getSource() {
        return source;
    }

    public Object getNewValue() {
        return newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
