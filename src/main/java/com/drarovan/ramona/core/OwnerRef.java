package com.drarovan.ramona.core;

/**
 * A node that holds children.
 */
public interface OwnerRef {
}
