/*
 * Only a copy that is an ObjectRef with no parent loses its document context; a copy with a
 * parent, or any other object, is left as it is.
 */
package com.drarovan.ramona.core;

/**
 * Readies copies of the objects of the model.
 */
public final class CloneSupport {
    private CloneSupport() {
    }

    /**
     * Readies a copy for a place of its own: a copy that is an object of the model belongs to no
     * document until a list takes it in, whatever the original belonged to (a list adopts only an
     * object without owner and document).
     */
    public static void prepareClone(final Object clone) {
        if (clone instanceof ObjectRef copy && copy.getParentNode() == null) {
            copy.setContext(null);
        }
    }
}
