package com.drarovan.flt.document.core.iface;

/**
 * The owner of indexed elements: the list that an element's index counts in.
 */
public interface ElementContainer {
}
