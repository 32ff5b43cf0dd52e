/*
 * Adds to EvalScope one alias that stores a ConnectionParam under a name through define.
 */
package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.core.ConnectionParam;

/**
 * The scope of the expressions of an object, under the name by which references hand it out.
 */
public class EvaluationContext extends EvalScope {
    /** Names the path of a value in the scope. */
    public void defineVariable(final String name, final ConnectionParam path) {
        define(name, path);
    }
}
