/*
 * Gives implementers a default that binds a single key code, wrapped in a KeyPath whose first part
 * is null, to an action id.
 */
package com.drarovan.ramona.core;

/**
 * What an editor has selected, as its selection view hands it out.
 */
public interface SelectionModel {
    /** The key (a key code) runs the action (its id) in the bindings. */
    default void addBinding(final unnamed.KeyBindings bindings, final int action, final int key) {
        bindings.bind(new unnamed.KeyPath(null, key), action);
    }
}
