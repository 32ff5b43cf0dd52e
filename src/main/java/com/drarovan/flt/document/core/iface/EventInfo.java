package com.drarovan.flt.document.core.iface;

/**
 * What a header of a document's channels is built from: the mixer whose channels it heads.
 */
public interface EventInfo {
}
