/*
 * Calls target.update() on every event and ignores the source object.
 */
package unnamed;

class ForwardingEventListener implements ValueListener
{

	final UpdateTarget target;

	ForwardingEventListener(final UpdateTarget target) 
	{
		this.target = target;
	}	

	@Override
	public void eventOccurred(final Object source)
	{
		target.update();
	}	

}
