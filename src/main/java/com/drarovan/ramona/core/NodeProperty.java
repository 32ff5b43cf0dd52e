/*
 * Two capability flags that a widget reads from a node property.
 */
package com.drarovan.ramona.core;

/**
 * A property of a node as widgets see it: whether they can watch it and whether they can set it.
 */
public interface NodeProperty {
    boolean isObservable();

    boolean isSettable();
}
