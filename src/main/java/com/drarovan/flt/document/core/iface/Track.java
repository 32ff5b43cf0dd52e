package com.drarovan.flt.document.core.iface;

/**
 * A track of the document: a channel or a group of tracks; in the editor panel, a lane of the
 * document.
 */
public interface Track extends Section {
}
