/*
 * Adds to EvalScope one alias for storing a ConnectionParam under a name, so entries replace
 * earlier ones as define does.
 */
package com.drarovan.ramona.expression.eval;

import com.drarovan.ramona.core.ConnectionParam;

/**
 * The scope of the expressions of a panel-based widget, under the name by which such widgets
 * hand it out; the widget builds it once and keeps it.
 */
public class ExpressionCache extends EvalScope {
    /** Names the path of a value in the scope. */
    public void set(final String name, final ConnectionParam path) {
        define(name, path);
    }
}
