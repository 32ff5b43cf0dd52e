package com.drarovan.ramona.core;

/**
 * An object of the model, as services see it.
 */
public interface RamonaObject {
}
