package com.drarovan.ramona.core;

/**
 * The context in which the expressions of an object are evaluated: a path to a value.
 */
public interface EvaluationContext {
}
