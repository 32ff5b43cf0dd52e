package com.drarovan.flt.document.core.iface;

/**
 * A track of the document: a channel or a group of tracks.
 */
public interface Track {
}
