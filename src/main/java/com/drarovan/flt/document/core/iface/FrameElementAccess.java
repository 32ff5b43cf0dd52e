package com.drarovan.flt.document.core.iface;

/**
 * A frame of a theme as the document's code sees it.
 */
public interface FrameElementAccess {
}
