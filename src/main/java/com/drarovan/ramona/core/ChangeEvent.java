package com.drarovan.ramona.core;

/**
 * A change that a {@link ChangeObserver} is told of.
 */
public class ChangeEvent {
}
