package com.drarovan.flt.document.core.master.device;

import unnamed.ChainTarget;

/**
 * The key of a collected chain: its source and its target.
 */
public record ChainKey(Object source, ChainTarget target) {
}
