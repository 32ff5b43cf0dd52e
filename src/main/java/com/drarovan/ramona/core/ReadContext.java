package com.drarovan.ramona.core;

/**
 * A document being read, as the objects read from it see it: what is to run once the whole
 * document is read and its references resolved.
 */
public interface ReadContext {
    /** Runs the action once the document is read, after the references to resolve before it. */
    void whenResolved(Runnable action);
}
