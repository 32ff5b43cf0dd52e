package com.drarovan.ramona.core;

/**
 * A node that a {@link Walker} visits.
 */
public interface WalkNode {
}
