/*
 * Called back on each node a walk reaches, with two predicates that decide whether the walk goes
 * on into a child or along a relationship to one.
 */
package com.drarovan.ramona.core;

import unnamed.ParentRef;

/**
 * Visits the nodes of a walk over the object model, and chooses which children and relationships
 * the walk follows.
 */
public interface WalkVisitor {
    void visit(CoreNode node);

    boolean shouldWalkChild(ObjectRef child);

    boolean shouldWalkRelationship(ParentRef relationship, ObjectRef child);
}
