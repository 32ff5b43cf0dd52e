package com.drarovan.ramona.core;

/**
 * An object that holds settings of the documents below it.
 */
public interface Settings {
}
