/*
 * Contract for adding and removing ValueListeners for change and selection notifications, in
 * matching add and remove pairs.
 */
package unnamed;

public interface ListenerRegistry extends DeviceViewMarker
{
	public void addChangeListener(final ValueListener listener);

	public void removeChangeListener(final ValueListener listener);

	public void addSelectionListener(final ValueListener listener);

	public void removeSelectionListener(final ValueListener listener);

}
