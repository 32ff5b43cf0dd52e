package com.drarovan.ramona.core;

/**
 * A change of a model, as the model's listeners are told of it.
 */
public class ModelEvent {
}
