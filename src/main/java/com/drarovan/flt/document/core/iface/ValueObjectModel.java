/*
 * Exposes a value object's output and the document object, type, node and reference that it hands
 * to its views.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.CurveDomain;
import unnamed.DocumentObjectType;
import unnamed.NodeType;

/**
 * A value object of a document ({@link unnamed.AbstractValueObject}): its output, and the object
 * and type that it hands out under the names of its views.
 */
public interface ValueObjectModel {
    CurveDomain getOutput();

    /**
     * @return the value of the object: its output.
     */
    CurveDomain getValue();

    DocumentObjectType getDocumentObjectType();

    /**
     * The object as a DocumentObject, through whose record methods its changes are reported.
     */
    DocumentObject getDocumentObject();

    NodeType getNodeType();

    CoreNode getCoreNode();

    ObjectRef getObjectRef();
}
