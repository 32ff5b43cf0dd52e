package com.drarovan.flt.document.core.master.device;

/**
 * A device that a module rack ({@link ModuleRack}) can hold.
 */
public interface ModuleDevice {
}
