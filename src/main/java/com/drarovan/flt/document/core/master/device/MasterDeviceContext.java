package com.drarovan.flt.document.core.master.device;

/**
 * What a {@link MasterDevice}'s assignment definitions make their mappings in.
 */
public interface MasterDeviceContext {
}
