package com.drarovan.flt.document.core.master.device;

import unnamed.ChainTarget;

/**
 * What holds a chain, going to its target.
 */
public interface ChainHolder {
    /**
     * @return the target of the chain, or null if it has none.
     */
    ChainTarget chainTarget();
}
