package com.drarovan.flt.prefs;

/**
 * How a timeline view follows the playhead while playing.
 */
public enum PlayheadFollowMode {
    /** The view scrolls along with the playhead. */
    CONTINUOUS_SCROLL,
    /** The view turns a page once the playhead leaves it. */
    PAGE_SCROLL;
}
