/*
 * Three callbacks for a walker over the object model: two predicates that prune the walk by child
 * or by attribute, and visit.
 */
package com.drarovan.ramona.core;

import unnamed.ParentRef;

/**
 * Visits the nodes of a walk through the object model, and says where the walk goes on.
 */
public interface NodeVisitor {
    /** @return whether the walk descends into the child. */
    boolean shouldWalkChild(ObjectRef child);

    /** @return whether the walk follows the attribute to the descendant that it holds. */
    boolean shouldWalkRelationship(ParentRef parent, ObjectRef descendant);

    void visit(CoreNode node);
}
