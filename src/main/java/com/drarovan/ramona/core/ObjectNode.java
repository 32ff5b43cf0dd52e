package com.drarovan.ramona.core;

/**
 * An object of the object model as its type reads and sets its attributes, by id.
 */
public interface ObjectNode {
}
