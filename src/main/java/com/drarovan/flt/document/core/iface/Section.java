package com.drarovan.flt.document.core.iface;

/**
 * A part of a document's view that widgets are registered with: a lane of the document, or a
 * section of the window's panes.
 */
public interface Section {
}
