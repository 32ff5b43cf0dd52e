/*
 * Concrete request that carries a list of locks to obtain. When executed, it resolves each lock to
 * a Lockable in the session and hands the set to the session's lock manager along with a callback
 * task.
 */
package unnamed;

import com.drarovan.ramona.core.Lockable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ObtainLocksRequest extends LockListBase {

	/**
	 * Create a new instance of ObtainLocksRequest with the specified field values.
	 * @return The new instance of ObtainLocksRequest
	 */
	public static ObtainLocksRequest create(int requestId, List locksToObtain) {
		ObtainLocksRequest newInstance = new ObtainLocksRequest();
		newInstance.init(requestId, locksToObtain);
		newInstance.completeConstruction();
		assert Invariants.verify(newInstance.checkInvariants());
		return newInstance;
	}

	protected ObtainLocksRequest() {
	}

	protected final void init(int requestId , List locksToObtain)
	{
		super.initBase();
		super.initialize(requestId , locksToObtain);
	}
	
	@Override
	public void execute(Session session) {
		// Collecting into a HashSet means entries that resolve to equal Lockable objects are
		// requested only once.
		Set pendingLocks = new HashSet(locksToObtain.size());
		for (Iterator it = locksToObtain.iterator(); it.hasNext();) {
			Lock lockToObtain = (Lock) it.next();
			Lockable lockable = (Lockable) session
					.lookup(lockToObtain.getTargetId()).getLockable(
							lockToObtain.getLockKey());
			pendingLocks.add(lockable);
		}
		ObtainLocksTask task = new ObtainLocksTask(this, session);
		// The task reports back with this request's id when the lock manager runs it.
		session.getLockManager().obtainLocks(pendingLocks, task);
	}
}
