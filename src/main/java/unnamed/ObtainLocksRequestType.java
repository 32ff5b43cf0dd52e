/*
 * Singleton descriptor for the obtain_locks_request type, whose instances are ObtainLocksRequest
 * objects. It declares two fields, an int request id with id 100 and a list of locks with id 89,
 * each created lazily and cached in a static field. The framework's generic int and list accessors
 * cast the node to ObtainLocksRequest and forward to typed helpers, which switch on the field id.
 * Known ids go to the request's own members, which maintain parent links and notifications; any
 * other id falls back to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;
import java.util.List;

public class ObtainLocksRequestType extends ObjectTypeBase {
	/**
	 * The singleton instance of this class.
	 */
	public static final ObtainLocksRequestType INSTANCE = new ObtainLocksRequestType();

	private ObtainLocksRequestType() {
		super("obtain_locks_request",
				112);
	}

	@Override
	public void initSuperTypes() {
		addSuperType(ObjectTypeBase.INSTANCE);
	}

	@Override
	protected void collectFields(List superTypes) {
		// Inherited fields come first, then the request id field and then the locks field, in that
		// order.
		super.collectFields(superTypes);
		// Add this object's extra field descriptors to the same list.
		addField(getRequestIdField(), superTypes);
		addField(getLocksField(), superTypes);
	}

	@Override
	public void setup() {
		super.setup();
	}

	@Override
	public Class getInstanceClass() {
		return ObtainLocksRequest.class;
	}

	protected ObtainLocksRequest createRequest() {
		return new ObtainLocksRequest();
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

	public IntParam getRequestIdField() {
		if (requestIdField == null) {
			// Built on first use; its id 100 is what setFieldValue and getFieldValue match on,
			// unlike the completed-response type, whose field of the same name uses 99.
			requestIdField = new IntParam(
					"obtain_locks_request_id",
					100, INSTANCE, null,
					264, Integer.MIN_VALUE,
					Integer.MAX_VALUE);
		}
		assert RamonaProtocolExtension
				.checkCodeGenVersion(requestIdField != null);
		return requestIdField;
	}

	private static ListProperty locksField = null;

	public ListProperty getLocksField() {
		if (locksField == null) {
			// Uses ListEntryType as the element type with strong references; its id 89 is the case
			// matched by every list helper below.
			locksField = new ListProperty(
					"locks_to_obtain",
					89, INSTANCE,
					ListEntryType.INSTANCE, ReferenceStrength.STRONG,
					"locks_to_obtain", 1, null,
					264);
		}
		assert RamonaProtocolExtension.checkCodeGenVersion(locksField != null);
		return locksField;
	}

	/*
	 * ======================================================================
	 * Get and set field methods
	 * ======================================================================
	 */

	protected void setFieldValue(ObtainLocksRequest obj, int fieldId, int value) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		switch (fieldId) {
		// This is a direct field write with no notification, unlike the list mutators.
		case 100:
			obj.requestId = value;
			break;
		default:
			super.setIntField(obj, fieldId, value);
			break;
		}
	}

	public int getFieldValue(ObtainLocksRequest obj, int fieldId) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		switch (fieldId) {
		// Id 14 is served from the object id without going to the superclass.
		case 14:
			return obj.getObjectId();
		case 100:
			return obj.getRequestId();
		default:
			return super.getIntField(obj, fieldId);
		}
	}

	protected void setLocks(ObtainLocksRequest obj, int fieldId, List value) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		switch (fieldId) {
		case 89:
			// Stores the given list as it is, without copying it, setting parents or notifying
			// listeners; a null value leaves the request with no locks.
			obj.locksToObtain = (List) value;
			break;
		default:
			super.setListField(obj, fieldId, value);
			break;
		}
	}

	public List getLocks(ObtainLocksRequest obj, int fieldId) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		switch (fieldId) {
		case 89:
			// Returns the request's read-only view, or an empty list when it has no locks.
			return obj.getLocksToObtain();
		default:
			return super.getListField(obj, fieldId);
		}
	}

	public int getLockCount(ObtainLocksRequest obj, int fieldId) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		switch (fieldId) {
		case 89:
			return obj.getLockCount();
		default:
			return super.getListSize(obj, fieldId);
		}
	}

	public ObjectRef getLock(ObtainLocksRequest obj, int fieldId, int index) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		// Only the lower bound is asserted here; the upper bound is asserted by the request's own
		// getLock.
		assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0);
		switch (fieldId) {
		case 89:
			return obj.getLock(index);
		default:
			return super.getListElement(obj, fieldId, index);
		}
	}

	public int indexOfLock(ObtainLocksRequest obj, int fieldId, ObjectRef param) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		assert RamonaProtocolExtension.checkCodeGenVersion(param != null);
		switch (fieldId) {
		case 89:
			// The parameter must be a Lock, otherwise the cast throws ClassCastException before
			// the request's own assertions run.
			return obj.indexOfLock((LockKey) (Lock) param);
		default:
			return super.indexOfListElement(obj, fieldId, param);
		}
	}

	protected void addLock(ObtainLocksRequest obj, int fieldId, ObjectRef param,
			int index) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		assert RamonaProtocolExtension.checkCodeGenVersion(param != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0);
		switch (fieldId) {
		case 89:
			// Goes through the request's addLock so the lock gets its parent and listeners are
			// notified; a null param reaching it throws IllegalArgumentException.
			obj.addLock((Lock) param, index);
			break;
		default:
			super.addListElement(obj, fieldId, param, index);
			break;
		}
	}

	protected void removeLock(ObtainLocksRequest obj, int fieldId,
			ObjectRef param, int index, boolean included) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		assert RamonaProtocolExtension.checkCodeGenVersion(param != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0);
		switch (fieldId) {
		case 89:
			// The request's removeLock expects param to be the element at index and owned by that
			// request; this is checked only when assertions are enabled.
			obj.removeLock((Lock) param, index, included);
			break;
		default:
			super.removeListElement(obj, fieldId, param, index, included);
			break;
		}
	}

	protected void clearLocks(ObtainLocksRequest obj, int fieldId) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0);
		switch (fieldId) {
		case 89:
			// Clearing detaches all locks and leaves the request's list null.
			obj.clearLocks();
			break;
		default:
			super.clearList(obj, fieldId);
			break;
		}
	}

	/*
	 * ======================================================================
	 * Implementations of the generic field accessors
	 * ======================================================================
	 */

	@Override
	protected void setIntField(ObjectRef obj, int fieldId, int value) {
		// Every override in this section casts the node to ObtainLocksRequest and delegates to the
		// typed helper above, which dispatches by field id.
		setFieldValue((ObtainLocksRequest) obj, fieldId, value);
	}

	@Override
	public int getIntField(ObjectRef obj, int fieldId) {
		return getFieldValue((ObtainLocksRequest) obj, fieldId);
	}

	@Override
	protected void clearList(CoreNode obj, int fieldId) {
		clearLocks((ObtainLocksRequest) obj, fieldId);
	}

	@Override
	protected void removeListElement(CoreNode obj, int fieldId, ObjectRef param,
			int index, boolean included) {
		removeLock((ObtainLocksRequest) obj, fieldId, param, index, included);
	}

	@Override
	protected void addListElement(CoreNode obj, int fieldId, ObjectRef param,
			int index) {
		addLock((ObtainLocksRequest) obj, fieldId, param, index);
	}

	@Override
	public int indexOfListElement(CoreNode obj, int fieldId, ObjectRef param) {
		return indexOfLock((ObtainLocksRequest) obj, fieldId, param);
	}

	@Override
	public ObjectRef getListElement(CoreNode obj, int fieldId, int index) {
		return getLock((ObtainLocksRequest) obj, fieldId, index);
	}

	@Override
	public int getListSize(CoreNode obj, int fieldId) {
		return getLockCount((ObtainLocksRequest) obj, fieldId);
	}

	@Override
	public List getListField(CoreNode obj, int fieldId) {
		return getLocks((ObtainLocksRequest) obj, fieldId);
	}

	@Override
	protected void setListField(CoreNode obj, int fieldId, List value) {
		setLocks((ObtainLocksRequest) obj, fieldId, value);
	}

	@Override
	protected void setIntValue(CoreNode obj, int fieldId, int value) {
		setFieldValue((ObtainLocksRequest) obj, fieldId, value);
	}

	@Override
	public int getIntValue(CoreNode obj, int fieldId) {
		return getFieldValue((ObtainLocksRequest) obj, fieldId);
	}

	/*
	 * ======================================================================
	 * Object creation methods
	 * ======================================================================
	 */

	@Override
	protected ObjectRef createInstance() {
		// Creates an empty request through the protected constructor; its list stays null and its
		// id 0 until fields are set.
		return createRequest();
	}
}
