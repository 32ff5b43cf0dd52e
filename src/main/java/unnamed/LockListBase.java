/*
 * Keeps a request id and an ordered list of Lock children, with read accessors and add, remove and
 * clear operations that keep each lock's parent link in step with list membership. A null list
 * stands for an empty one: readers report zero, an empty list or -1, and addLock creates the list
 * when it needs one. Every type-descriptor accessor resolves to the ObtainLocksRequestType
 * singleton, and every copy accessor goes through copy().
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class LockListBase extends ObjectBase implements ModelObject {

	protected int requestId = 0;

	/**
	 * Holds the raw Lock elements; it is null before initialization, after clearLocks, or when the
	 * type descriptor's setLocks stores null.
	 */
	protected List locksToObtain;

	protected LockListBase() {
	}

	/**
	 * Stores a copy of the given list, so later additions or removals on the caller's list do not
	 * reach this object, then attaches each lock as a child under the locks field; a null argument
	 * throws NullPointerException from the ArrayList copy.
	 */
	protected final void initialize( int requestId , List locksToObtain)
	{
		this.requestId = requestId;
		this.locksToObtain = new ArrayList(locksToObtain);
		for (Iterator it = locksToObtain.iterator(); it.hasNext();) {
			((Lock) it.next()).setParent(getType().getLocksField(), this);
		}
	}
	
	/**
	 * Copies through the type singleton's copyOf; because of the cast, this succeeds only when the
	 * runtime object is an ObtainLocksRequest.
	 */
	public ObtainLocksRequest copy() {
		return (ObtainLocksRequest) ObtainLocksRequestType.INSTANCE
				.copyOf((CoreNode) (ObtainLocksRequest) this);
	}

	public ObtainLocksRequestType getType() {
		return ObtainLocksRequestType.INSTANCE;
	}

	/**
	 * Returns the value of the Request ID attribute of this instance of
	 * ObtainLocksRequest.
	 * @return The value of requestId.
	 * 
	 */
	public int getRequestId() {
		return requestId;
	}

	public List getLocksToObtain() {
		assert RamonaProtocolExtension.checkCodeGenVersion(isAccessible());
		// Callers get a read-only view, so changes must go through addLock or removeLock to keep
		// parent links and notifications consistent.
		return locksToObtain == null ? Collections.EMPTY_LIST : Collections
				.unmodifiableList(locksToObtain);
	}

	public int getLockCount() {
		assert RamonaProtocolExtension.checkCodeGenVersion(isAccessible());
		return locksToObtain == null ? 0 : locksToObtain.size();
	}

	public Lock getLock(int index) {
		assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0);
		assert RamonaProtocolExtension.checkCodeGenVersion(index < getLockCount());
		assert RamonaProtocolExtension.checkCodeGenVersion(isAccessible());
		return (Lock) locksToObtain.get(index);
	}

	public int indexOfLock(LockKey obj) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(obj instanceof Lock);
		assert RamonaProtocolExtension.checkCodeGenVersion(isAccessible());
		return locksToObtain == null ? -1 : locksToObtain.indexOf(obj);
	}

	public void addLock(Lock obj, int index) {
		if (obj == null) {
			throw new IllegalArgumentException();
		}
		// The duplicate, parent and index checks run only when assertions are enabled.
		assert RamonaProtocolExtension.checkCodeGenVersion(locksToObtain == null || !locksToObtain.contains(obj));
		assert RamonaProtocolExtension.checkCodeGenVersion(obj.getParent() == null);
		assert RamonaProtocolExtension
				.checkCodeGenVersion(index >= 0 && index <= getLockCount());
		assert RamonaProtocolExtension.checkCodeGenVersion(isAccessible());
		if (locksToObtain == null) {
			locksToObtain = new ArrayList();
		}
		// Listeners hear of the lock before it enters the list, and notifyAdded runs only after
		// the parent link is set, so observers then see the lock fully attached.
		notifyAdding(getType().getLocksField(), this, obj, index);
		locksToObtain.add(index, obj);
		obj.setParent(getType().getLocksField(), this);
		notifyAdded(obj);
	}

	protected void removeLock(Lock obj, int index, boolean included) {
		assert RamonaProtocolExtension.checkCodeGenVersion(obj != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(locksToObtain != null);
		assert RamonaProtocolExtension.checkCodeGenVersion(locksToObtain.contains(obj));
		assert RamonaProtocolExtension.checkCodeGenVersion(obj.getParent() == this);
		assert RamonaProtocolExtension.checkCodeGenVersion(index >= 0 && index < locksToObtain.size());
		assert RamonaProtocolExtension.checkCodeGenVersion(((Lock) locksToObtain.get(index)).equals(obj));
		assert RamonaProtocolExtension.checkCodeGenVersion(isAccessible());
		// Notification comes before the removal so listeners still find the lock at the given
		// index; afterwards the lock's parent link is cleared so it can be attached elsewhere.
		notifyRemoving(getType().getLocksField(), this, obj, index,
				included);
		locksToObtain.remove(index);
		obj.setParent((ParentRef) null,
				(ObjectRef) null);
	}

	protected void clearLocks() {
		assert RamonaProtocolExtension.checkCodeGenVersion(isAccessible());
		// Detaches every lock, then drops the list to null, and sends no notifications; a null or
		// empty list is left as it is.
		if (locksToObtain != null && !locksToObtain.isEmpty()) {
			for (Iterator it = locksToObtain.iterator(); it.hasNext();) {
				((Lock) it.next()).setParent(
						(ParentRef) null, (ObjectRef) null);
			}
			locksToObtain = null;
		}
	}

	/*
	 * ======================================================================
	 * Cast methods
	 * ======================================================================
	 */

	@Override
	public ObjectTypeBase getObjectType() {
		return getType();
	}

	@Override
	public ObjectBase copyObject() {
		return copy();
	}

	@Override
	public AbstractPreferences getTypeDescriptor() {
		return getType();
	}

	@Override
	public CoreNode copyNode() {
		return copy();
	}

	@Override
	public RequestTypeBase getRequestType() {
		return getType();
	}

	@Override
	public RequestBase copyRequest() {
		return copy();
	}

	@Override
	public ObjectRef copyRef() {
		return copy();
	}

	@Override
	public NamedPropertyHolder getPropertyHolder() {
		return getType();
	}

	@Override
	public Object clone() {
		return copy();
	}
}
