/*
 * Declares what a document element hands to its views: copies of its object and node, the types of
 * each, the documents it takes settings and appearance from, and its view state.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.NamedPropertyHolder;
import unnamed.ObjectType;

/**
 * An element of a document: an object of a type, which it copies under the names by which its
 * generated code hands the copy and the type out.
 */
public interface DocumentElement {
    ObjectRef copyObject();

    CoreNode copyNode();

    /**
     * The type of the element's object; getNodeType gives the type of its node instead.
     */
    ObjectType getObjectType();

    NamedPropertyHolder getNodeType();

    /** @return the core of the element's document, whose settings its views follow. */
    DocumentCore getContext();

    /** @return the core of the document that owns the element, whose appearance its views take. */
    DocumentCore getOwnerModel();

    /** @return how the views show the element. */
    unnamed.ViewState getViewState();
}
