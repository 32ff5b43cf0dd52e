package com.drarovan.ramona.core;

/**
 * A view of the attribute of an object that refers to a parameter.
 */
public interface ParamRef {
}
