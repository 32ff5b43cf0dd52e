package com.drarovan.flt.document.core.master.device;

/**
 * A node of a document at a row and a column.
 */
public abstract class DocumentNode extends AbstractPosition implements NodeRef {
}
