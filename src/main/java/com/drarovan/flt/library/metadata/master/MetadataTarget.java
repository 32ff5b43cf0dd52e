package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.Settings;

/**
 * The document file that document nodes belong to: their parent, owner and context.
 */
public abstract class MetadataTarget extends FileDocument implements Settings, OwnerHandle {
}
