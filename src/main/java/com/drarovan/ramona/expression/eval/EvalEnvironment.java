/*
 * Adds to EvalScope one alias that stores a ConnectionParam under a name.
 */
package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.core.ConnectionParam;

/**
 * The scope of the expressions of a panel, under the name by which panels hand it out.
 */
public class EvalEnvironment extends EvalScope {
    /** Names the path of a value in the scope. */
    public void setVariable(final String name, final ConnectionParam path) {
        define(name, path);
    }
}
