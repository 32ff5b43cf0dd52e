package com.drarovan.ramona.core;

/**
 * The path of a value: an attribute of an object.
 */
public interface ValuePath {
}
