/*
 * A mutable holder of a widget's value, null until set.
 */
package com.drarovan.ramona.core;

/**
 * The value that a widget shows and edits; null while it holds none.
 */
public class ValueModel {
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }
}
