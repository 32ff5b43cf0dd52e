package com.drarovan.ramona.core;

/**
 * An object of the object model as its type makes it and hands it out.
 */
public interface DataObject {
}
