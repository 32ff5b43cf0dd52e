/*
 * Adapts one named item list of an ObjectRef to ItemListModel: reads and listener registration all
 * go to the object under the attribute name, and equality is by the identity of the object and the
 * attribute.
 */
package com.drarovan.ramona.core;

import java.util.List;
import unnamed.ItemListModel;
import unnamed.Observer;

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

    /** @return the items of a list that the object keeps under the name of the attribute. */
    @Override
    public List getValue() {
        return ((ObjectRef) node).getItemList((String) feature);
    }

    @Override
    public void addListener(final Observer observer) {
        ((ObjectRef) node).addItemObserver((String) feature, observer);
        // The observer is told only after the object holds it, and in removeListener it is told
        // before it is removed, so it is attached during both callbacks.
        observer.addedAsListenerTo(this);
    }

    @Override
    public void removeListener(final Observer observer) {
        observer.aboutToRemoveAsListenerFrom(this);
        ((ObjectRef) node).removeItemObserver((String) feature, observer);
    }

    @Override
    public boolean equals(final Object other) {
        // Uses ==, so two refs over equal but distinct name strings differ; hashCode uses identity
        // hashes to match.
        return other instanceof ChildRef ref && ref.node == node && ref.feature == feature;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(node) * 31 + System.identityHashCode(feature);
    }
}
