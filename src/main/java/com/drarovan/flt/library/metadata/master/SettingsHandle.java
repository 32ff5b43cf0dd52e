package com.drarovan.flt.library.metadata.master;

/**
 * The settings of a document node.
 */
public interface SettingsHandle {
}
