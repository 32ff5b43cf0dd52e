package com.drarovan.ramona.core;

/**
 * A handle on one value of an object, as a view of it.
 */
public interface ViewHandle {
}
