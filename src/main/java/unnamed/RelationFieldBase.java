/*
 * Holds the schema field id used by relation requests. Every descriptor accessor maps to
 * getDescriptor, and every copy or clone accessor maps to createRelation. getDescriptor throws
 * IllegalStateException here, so every descriptor-returning accessor fails unless a subclass
 * overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class RelationFieldBase extends ChildCountHolder implements
		RelationLike {
	/**
	 * Stays zero until setFieldId is called; OneToManyRelation.init sets it, and apply looks the
	 * field up by it.
	 */
	protected int fieldId = 0;

	protected RelationFieldBase() {
	}

	protected final void setFieldId(int fieldId) {
		this.fieldId = fieldId;
	}
	
	public abstract OneToManyRelation createRelation();

	public SchemaDescriptor getDescriptor() {
		throw new IllegalStateException();
	}

	public int getFieldId() {
		return fieldId;
	}

	/*
	 * ======================================================================
	 * Cast methods
	 * ======================================================================
	 */

	@Override
	public ChildListHolder getHolderType() {
		return getDescriptor();
	}

	@Override
	public ChildCountHolder copyHolder() {
		return createRelation();
	}

	@Override
	public AbstractPreferences getTypeDescriptor() {
		return getDescriptor();
	}

	@Override
	public CoreNode copyNode() {
		return createRelation();
	}

	@Override
	public RequestTypeBase getRequestType() {
		return getDescriptor();
	}

	@Override
	public RequestBase copyRequest() {
		return createRelation();
	}

	@Override
	public ObjectRef copyRef() {
		return createRelation();
	}

	@Override
	public NamedPropertyHolder getPropertyHolder() {
		return getDescriptor();
	}

	@Override
	public Object clone() {
		return createRelation();
	}
}
