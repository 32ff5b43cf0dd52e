package com.drarovan.ramona.core;

/**
 * A node of the object model as the class of its nodes copies it.
 */
public interface Node extends CoreNode {
}
