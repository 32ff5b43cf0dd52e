/*
 * Describes the singleton request type named obtain_locks_completed_response, whose instances are
 * ObtainLocksResponse objects, extending the client-side request type with one int request id
 * field. The framework's generic int accessors cast their target to ObtainLocksResponse and route
 * through setFieldValue and getFieldValue, which switch on the field id and pass unknown ids to
 * the superclass. createInstance builds an empty ObtainLocksResponse.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;
import java.util.List;

public class ObtainLocksCompletedResponseType extends ClientSideRequestType {
	/**
	 * The singleton instance of this class.
	 */
	public static final ObtainLocksCompletedResponseType INSTANCE4 = 
			new ObtainLocksCompletedResponseType();
	
	private ObtainLocksCompletedResponseType() {
		super("obtain_locks_completed_response", 117);
	}

	@Override
	public void initSuperTypes() {
		addSuperType(ClientSideRequestType.INSTANCE);
	}

	@Override
	protected void collectFields(List superTypes) {
		// Superclass fields are collected first, so this type's request id field follows the
		// inherited ones in the shared list.
		super.collectFields(superTypes);
		// Add this object's extra field descriptors to the same list.
		addField(getRequestIdField(), superTypes);
	}

	@Override
	public void setup() {
		super.setup();
	}

	@Override
	public Class getInstanceClass() {
		return ObtainLocksResponse.class;
	}
	
	protected ObtainLocksResponse createResponse() {
		return new ObtainLocksResponse();
	}
	
	@Override
	public boolean isAbstract() {
		return false;
	}

	@Override
	public String getGroupName() {
		return "requests";
	}

	/*
	 * ======================================================================
	 * Property descriptor accessor methods
	 * ======================================================================
	 */

	private static IntParam requestIdField = null;

	/**
	 * Creates the descriptor on the first call and caches it in a static field, so later calls
	 * return the same object; its id 99 is the value matched by setFieldValue and getFieldValue.
	 */
	public IntParam getRequestIdField() {
		if (requestIdField == null) {
			requestIdField = new IntParam(
					"obtain_locks_request_id",
					99, INSTANCE4, null, 
					264,
					Integer.MIN_VALUE, Integer.MAX_VALUE);
		}
		assert RamonaProtocolExtension.checkCodeGenVersion(requestIdField != null);
		return requestIdField;
	}

	/*
	 * ======================================================================
	 * Get and set field methods
	 * ======================================================================
	 */

	protected void setFieldValue(ObtainLocksResponse obj, int fieldId, int value) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		switch (fieldId) {
		// Id 99 writes the protected field directly; any other id is passed to the superclass
		// setter.
		case 99:
			obj.requestId = value;
			break;
		default:
			super.setIntField(obj, fieldId, value);
			break;
		}
	}

	public int getFieldValue(ObtainLocksResponse obj, int fieldId) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		switch (fieldId) {
		// Id 14 is answered here from the object id instead of by the superclass.
		case 14:
			return obj.getObjectId();
		case 99:
			return obj.getRequestId();
		default:
			return super.getIntField(obj, fieldId);
		}
	}

	/*
	 * ======================================================================
	 * Implementations of the generic field accessors
	 * ======================================================================
	 */

	@Override
	protected void setIntField(ObjectRef obj, int fieldId, int value) {
		// Each of these overrides casts the node to ObtainLocksResponse, so any other kind of node
		// fails with ClassCastException.
		setFieldValue((ObtainLocksResponse) obj, fieldId, value);
	}

	@Override
	public int getIntField(ObjectRef obj, int fieldId) {
		return getFieldValue((ObtainLocksResponse) obj, fieldId);
	}

	@Override
	protected void setIntValue(CoreNode obj, int fieldId, int value) {
		setFieldValue((ObtainLocksResponse) obj, fieldId, value);
	}

	@Override
	public int getIntValue(CoreNode obj, int fieldId) {
		return getFieldValue((ObtainLocksResponse) obj, fieldId);
	}

	/*
	 * ======================================================================
	 * Object creation methods
	 * ======================================================================
	 */

	@Override
	protected ObjectRef createInstance() {
		return createResponse();
	}
}
