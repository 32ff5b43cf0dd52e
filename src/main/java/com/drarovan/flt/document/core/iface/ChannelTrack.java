package com.drarovan.flt.document.core.iface;

/**
 * A track that carries a channel of its own.
 */
public interface ChannelTrack extends Track {
}
