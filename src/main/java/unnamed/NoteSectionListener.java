/*
 * Listener contract with an active flag and callbacks for items added and removed.
 */
package unnamed;

public interface NoteSectionListener extends DeviceViewMarker {
    boolean isActive();

    void onItemAdded(ValueListener listener);

    void onItemRemoved(ValueListener listener);
}
