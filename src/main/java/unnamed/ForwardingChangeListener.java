/*
 * Adapts ChangeListener callbacks to a ChangeHandler: eventOccurred casts the source to
 * ChangeEvent, then calls onChange without passing the event on.
 */
package unnamed;

class ForwardingChangeListener implements ChangeListener
{

	final ChangeHandler target;

	ForwardingChangeListener(final ChangeHandler target) 
	{
		this.target = target;
	}	

	public void onEvent(ChangeEvent event)
	{
		target.onChange();
	}	

	@Override
	public void eventOccurred(final Object source)
	{
		onEvent((ChangeEvent)source);
	}	

}
