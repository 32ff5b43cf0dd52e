/*
 * Declares the views that every document node must hand out: itself as a document node, its
 * preferences type, its core node, its context access, its node and object references, and a
 * property holder. Subclasses supply every one of them.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.AbstractPreferences;
import unnamed.NamedPropertyHolder;

/**
 * An object of a document, with the views of it and of its type that it hands out.
 */
public abstract class AbstractDocumentNode extends ObjectRef {
    public abstract AbstractDocumentNode asDocumentNode();

    public abstract AbstractPreferences asPreferences();

    public abstract CoreNode coreNode();

    public abstract ContextAccess contextAccess();

    public abstract NodeRef nodeRef();

    public abstract ObjectRef objectRef();

    public abstract NamedPropertyHolder asPropertyHolder();
}
