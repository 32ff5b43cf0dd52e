/*
 * Base for edits to a one-to-many relation. apply looks up the field descriptor for fieldId in the
 * context's preferences, requires it to be a list property, and runs the subclass's applyOneToMany
 * between the handler's sendMessage and receiveMessage calls.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

public abstract class OneToManyRelation extends RelationFieldBase {
	protected OneToManyRelation() {
	}

	protected final void init(int code, int schemaFieldId) {
		super.setTargetId(code);
		setFieldId(schemaFieldId);
	}
	
	@Override
	protected final void apply(ProtocolHandler handler, ObjectRef context)
			throws InvalidRequestException {
		// The change is applied only when the handler reports closed; otherwise the request is
		// rejected with InvalidRequestException.
		if (handler.isClosed()) {
			ValueAttribute fieldDescriptor = context.getPreferences().getField(fieldId);
			ListProperty listFieldDescriptor;
			try {
				listFieldDescriptor = (ListProperty) fieldDescriptor;
			} catch (ClassCastException e) {
				throw new InvalidRequestException("Expected 1-many relationship", e);
			}
			handler.sendMessage(listFieldDescriptor, context);
			applyOneToMany(handler, listFieldDescriptor, context);
			handler.receiveMessage(listFieldDescriptor, context);
		} else {
			throw new InvalidRequestException("Thin client cannot change 1-many relationships");
		}
	}

	protected abstract void applyOneToMany(ProtocolHandler handler, ListProperty listFieldDescriptor, ObjectRef context)	throws InvalidRequestException;
}
