/*
 * Context picks TRANSIENT where the model calls a token transient, and DOCUMENT otherwise.
 */
package com.drarovan.ramona.core;

/**
 * Where a change goes: into the document, or only into the state of the running program.
 */
public enum Destination {
    DOCUMENT,
    TRANSIENT
}
