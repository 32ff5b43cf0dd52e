/*
 * Releases the base state first, then the subclass resources.
 */
package unnamed;

public abstract class AbstractDisposable extends ReleasableBase
{
	protected AbstractDisposable()
	{
	}

	protected final void release()
	{
		super.releaseBase();
		releaseResources();
	}

}
