package com.drarovan.ramona.core;

/**
 * How a linked object is resolved.
 */
public enum ResolveMode {
    /** Into a copy of the object at the end of its links, itself linked to nothing. */
    DETACHED
}
