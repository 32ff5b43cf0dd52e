package com.drarovan.ramona.core;

/**
 * An object of the object model, as a context of the values that it provides hands it out.
 */
public interface ContextRef {
}
