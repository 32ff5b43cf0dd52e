/*
 * Lets editors reach a document through accessors for its project, context, timeline, launch
 * matrix and lanes. The defaults route the track group and plugin host through getContext and fix
 * the scale at 1.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.Observer;
import unnamed.PluginHost;
import unnamed.TextSource;
import unnamed.TrackGroup;

/**
 * A document as its editors show it: the project that it belongs to, its context, the timeline
 * of its arrangement and its launch matrix, and its lanes, the tracks that the editor panel shows
 * one row each.
 */
public interface Document {
    Project getProject();

    DocumentContext getContext();

    Timeline getArrangementTimeline();

    /**
     * Typed as Object, so callers must cast whatever an implementation returns.
     */
    Object getLaunchMatrix();

    int getLaneCount();

    /** @return the lane at the index, from 0 to {@link #getLaneCount()} - 1 */
    Section getLane(int index);

    /** The observer hears of the lanes that go into the document and, before they go, of those that leave it. */
    void addLaneObserver(Observer observer);

    void removeLaneObserver(Observer observer);

    /** @return the group that holds the document's tracks: its context's. */
    default TrackGroup getTrackGroup() {
        // Both defaults go through getContext, so an implementation must return a non-null context
        // for them to work.
        return getContext().getTrackGroup();
    }

    /** @return the host of the document's mixer, through which its tracks sound: its context's. */
    default PluginHost getPluginHost() {
        // The context's mixer host is returned as the document's PluginHost.
        return getContext().getMixerHost();
    }

    /** @return the scale of the document's panels: the windowing layer shows one pixel per pixel. */
    default double getScale() {
        return 1.0;
    }

    /** @return the name of the document, which its headers show. */
    TextSource getTitle();

    /** @return what its headers show under its name: the folder of its file. */
    TextSource getSubtitle();
}
