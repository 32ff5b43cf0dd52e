/*
 * Adds to EvalScope two aliases that store a ConnectionParam under a name.
 */
package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.core.ConnectionParam;

/**
 * The scope of the expressions of a device, under the name by which devices hand it out.
 */
public class EvalContext extends EvalScope {
    /** Names the path of a value in the scope. */
    public void put(final String name, final ConnectionParam path) {
        define(name, path);
    }

    public void set(final String name, final ConnectionParam path) {
        // Forwards through put, so a subclass that overrides put also changes set.
        put(name, path);
    }
}
