package com.drarovan.flt.document.core.iface;

/**
 * A marker of a document's timeline.
 */
public class Marker {
}
