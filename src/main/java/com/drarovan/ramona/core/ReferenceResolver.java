package com.drarovan.ramona.core;

/**
 * Finds the objects that the references of a copy point at.
 */
public class ReferenceResolver {
}
