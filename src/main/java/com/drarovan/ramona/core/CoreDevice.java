package com.drarovan.ramona.core;

/**
 * A device of the engine, as the model sees it.
 */
public interface CoreDevice {
}
