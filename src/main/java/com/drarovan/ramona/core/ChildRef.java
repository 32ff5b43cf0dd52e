package com.drarovan.ramona.core;

import unnamed.ItemListModel;

/**
 * One list of an object: the object and the attribute that holds the list.
 */
public class ChildRef implements ItemListModel {
    private final Object node;
    private final Object feature;

    public ChildRef(final Object node, final Object feature) {
        this.node = node;
        this.feature = feature;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ChildRef ref && ref.node == node && ref.feature == feature;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(node) * 31 + System.identityHashCode(feature);
    }
}
