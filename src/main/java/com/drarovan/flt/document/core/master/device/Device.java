package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreNode;

/**
 * A device of a track's chain, which can be switched off.
 */
public interface Device extends CoreNode {
    void setEnabled(boolean enabled);
}
