/*
 * Abstract callback that applies an update to a given object within an UpdateContext.
 */
package unnamed;

public abstract class SlotUpdater {

	public SlotUpdater() {
	}

	public abstract void apply(Object obj, UpdateContext context);
}
