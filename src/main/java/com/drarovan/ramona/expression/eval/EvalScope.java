/*
 * Maps names to values in a HashMap; defining replaces, and looking up an absent name fails
 * loudly.
 */
package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables that an expression of an object can name, each under its name.
 */
public class EvalScope {
    private final Map<String, Object> variables = new HashMap<>();

    /** Names the value in the scope, in place of what the name stood for before. */
    public void define(final String name, final Object value) {
        variables.put(name, value);
    }

    /**
     * @return what the name stands for, as an expression that names it reads it
     * @throws IllegalArgumentException where the scope holds no such name
     */
    public Object lookup(final String name) {
        // Uses containsKey rather than a null check, so a name defined as null returns null while
        // an undefined name throws.
        if (!variables.containsKey(name)) {
            throw new IllegalArgumentException("no variable " + name);
        }
        return variables.get(name);
    }
}
