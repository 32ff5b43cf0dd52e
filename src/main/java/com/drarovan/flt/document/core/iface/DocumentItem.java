package com.drarovan.flt.document.core.iface;

/**
 * An item of a document that listeners are told about.
 */
public interface DocumentItem {
}
