/*
 * Callback given to the lock manager; when run, it calls the session's locksObtained with the
 * request's id.
 */
package unnamed;

class ObtainLocksTask implements Runnable {

	final Session session;

	final ObtainLocksRequest request;

	ObtainLocksTask(ObtainLocksRequest request, Session session) {
		this.request = request;
		this.session = session;
	}

	@Override
	public void run() {
		session.locksObtained(request.requestId);
	}
}
