/*
 * Callback that performs one piece of work on a single document object.
 */
package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.ObjectRef;

/**
 * Work on one object of a document, done in a {@link ReferenceStep}.
 */
interface ElementHandler {
    void handle(ObjectRef element);
}
