package com.drarovan.ramona.core;

/**
 * The connection of an object to another that an attribute of it holds, as expressions reach it.
 */
public interface ConnectionInfo {
}
