package com.drarovan.flt.document.core.iface;

/**
 * What a chain of devices is fed from.
 */
public interface ChainSource {
}
