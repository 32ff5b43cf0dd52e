/*
 * A single method computes a result from the list of values and the call's arguments.
 */
package com.drarovan.ramona.core;

import java.util.List;

/**
 * A query that a workspace call runs: it gives its result for the values and the arguments of
 * the call.
 */
public interface Query {
    Object evaluate(List values, Object[] args);
}
