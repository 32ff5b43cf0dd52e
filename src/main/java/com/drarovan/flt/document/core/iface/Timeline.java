package com.drarovan.flt.document.core.iface;

/**
 * The timeline that an editor shows.
 */
public interface Timeline {
}
