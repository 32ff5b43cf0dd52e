package com.drarovan.flt.document.core.iface;

/**
 * The core of a node of the document, which views show.
 */
public class NodeCore {
}
