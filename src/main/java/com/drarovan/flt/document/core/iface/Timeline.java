package com.drarovan.flt.document.core.iface;

import unnamed.LoopRegion;

/**
 * The timeline that an editor shows.
 */
public interface Timeline {
    /** @return the loop of the timeline. */
    LoopRegion getLoop();
}
