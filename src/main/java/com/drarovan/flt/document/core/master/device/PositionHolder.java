package com.drarovan.flt.document.core.master.device;

/**
 * What the positions of rows and columns are held in.
 */
public interface PositionHolder {
}
