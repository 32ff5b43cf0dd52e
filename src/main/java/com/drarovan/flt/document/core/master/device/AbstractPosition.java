/*
 * Holds a row and a column for a document node and exposes this object under several interfaces.
 * Both start at 0 and change only through the final setPosition, which stores them with no range
 * check. Node-style views go through PositionContext.INSTANCE.toNode, while the holder, preference
 * and context views return that same singleton.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.AbstractPreferences;
import unnamed.NamedPropertyHolder;
import unnamed.PositionSource;

public abstract class AbstractPosition extends AbstractDocumentNode
		implements
			PositionSource {
	protected int row = 0;

	protected int column = 0;

	protected AbstractPosition() {
	}

	protected final void setPosition(int row, int column) {
		this.row = row;
		this.column = column;
	}

	/**
	 * Returns this object as its node type.
	 */
	public DocumentNode toDocumentNode() {
		// The inner cast needs this object to be a DocumentNode at runtime, otherwise a
		// ClassCastException is thrown.
		return ((DocumentNode) PositionContext.INSTANCE.toNode((CoreNode) (DocumentNode) this));
	}

	public PositionContext context() {
		return PositionContext.INSTANCE;
	}

	/**
	 * Returns the value of the Row property
	 */
	@Override
	public int getRow() {
		return row;
	}

	/**
	 * Returns the value of the Column property
	 */
	public int getColumn() {
		return column;
	}

	@Override
	public PositionHolder positionHolder() {
		return this.context();
	}

	@Override
	public AbstractDocumentNode asDocumentNode() {
		return toDocumentNode();
	}

	@Override
	public AbstractPreferences asPreferences() {
		return context();
	}

	@Override
	public CoreNode coreNode() {
		return toDocumentNode();
	}

	@Override
	public ContextAccess contextAccess() {
		return context();
	}

	@Override
	public NodeRef nodeRef() {
		return toDocumentNode();
	}

	@Override
	public ObjectRef objectRef() {
		return toDocumentNode();
	}

	@Override
	public NamedPropertyHolder asPropertyHolder() {
		return this.context();
	}

	@Override
	public Object clone() {
		return this.toDocumentNode();
	}
}
