package com.drarovan.ramona.core;

/**
 * An element of the object model, under the name by which the generated code hands it out.
 */
public interface CoreElement {
}
