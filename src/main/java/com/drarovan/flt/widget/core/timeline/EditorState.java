package com.drarovan.flt.widget.core.timeline;

import unnamed.CellDescriptor;

/**
 * The state of a timeline editor, which its models read.
 */
public class EditorState extends CellDescriptor {
}
