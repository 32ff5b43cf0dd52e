/*
 * Adds to a track what a group needs: its hierarchy, how many tracks it holds, its clip matrix and
 * whether it is expanded.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.BooleanValue;

/**
 * A track that holds other tracks, within the hierarchy of groups of the document.
 */
public interface GroupTrack extends Track {
    /**
     * The hierarchy this group belongs to, whose root getRoot gives.
     */
    GroupHierarchy getHierarchy();

    /** @return the number of tracks that the group holds. */
    int getTrackCount();

    /** @return the clip matrix of the group, which its launcher shows. */
    Object getClipMatrix();

    /** Whether the group is shown expanded. */
    BooleanValue expandedProperty();
}
