package com.drarovan.flt.document.core.iface;

/**
 * What a handler of the document is run in.
 */
public interface HandlerContext {
}
