package com.drarovan.flt.document.core.iface;

/**
 * An element of a document that holds others, as the document's interfaces name it; the model's
 * nodes of this kind are {@link unnamed.SceneNode}s.
 */
public interface CompositeElement {
}
