package com.drarovan.ramona.core;

/**
 * A service of the object model.
 */
public interface RamonaService {
}
