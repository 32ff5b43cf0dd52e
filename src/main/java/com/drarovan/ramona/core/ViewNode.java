package com.drarovan.ramona.core;

/**
 * A view of one value of an object, as a node of the views.
 */
public interface ViewNode {
}
