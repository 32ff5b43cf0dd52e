package com.drarovan.ramona.core;

/**
 * An object of the model that a type makes, as the types hand it out.
 */
public interface CoreObject extends CoreNode {
}
