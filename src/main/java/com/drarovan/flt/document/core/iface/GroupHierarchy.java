/*
 * Gives access to a document's group tree through its single root.
 */
package com.drarovan.flt.document.core.iface;

/**
 * The groups of a document, nested under one root group.
 */
public interface GroupHierarchy {
    GroupTrack getRoot();
}
