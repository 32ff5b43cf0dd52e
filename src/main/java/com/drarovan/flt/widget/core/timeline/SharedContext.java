/*
 * Declares the single shared-context property type of the timeline's documents: getObjectClass
 * reports Document as the class of its values, and resolve passes a node through wrap.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreNode;

import unnamed.EditorProperty;

/**
 * The type of the timeline's {@link Document}s, the context that they share.
 */
public final class SharedContext extends EditorProperty implements ContextType {
    public static final SharedContext INSTANCE = new SharedContext();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SharedContext() {
        super("timeline_document", 0);
    }

    @Override
    public Class getObjectClass() {
        return Document.class;
    }

    /** @return the node as the type hands it out, which must be a document. */
    public CoreNode resolve(final CoreNode node) {
        return wrap(node);
    }
}
