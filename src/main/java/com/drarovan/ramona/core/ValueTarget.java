/*
 * A single callback that receives the value a binding sets.
 */
package com.drarovan.ramona.core;

/**
 * What a binding sets a value on.
 */
public interface ValueTarget {
    void set(Object value);
}
