/*
 * Keeps seven boolean flags of a matrix slot, each with a field and its own ListenerList. Every
 * update stores the new value and then calls fireFlag with the old one, so listeners fire only on
 * a real change and read the new value through the getter. The set methods forward to the update
 * for the same flag. The fields are protected, and MatrixSlotWidgetSpec writes them directly
 * without firing.
 */
package unnamed;

/**
 * A slot of the clip matrix, with the flags that every such slot has (ids 7600 to 7698 of its
 * type); each flag tells its own listeners of a change. Flag 7601 has no setter: it is set
 * through {@link #updateFlag7601(boolean)} only.
 */
public abstract class MatrixSlotWidget extends SlotWidget {
    protected boolean flag7600;
    protected boolean flag7601;
    protected boolean flag7602;
    protected boolean flag7606;
    protected boolean flag7624;
    protected boolean flag7697;
    protected boolean flag7698;
    private ListenerList flag7600Listeners;
    private ListenerList flag7601Listeners;
    private ListenerList flag7602Listeners;
    private ListenerList flag7606Listeners;
    private ListenerList flag7624Listeners;
    private ListenerList flag7697Listeners;
    private ListenerList flag7698Listeners;

    /** Tells the listeners, where the value changed; the caller has stored it. */
    protected final void fireFlag(final ListenerList listeners, final boolean value, final boolean old) {
        if (value != old) {
            ListenerList.fire(listeners, this, value, old);
        }
    }

    public boolean isFlag7600() {
        return flag7600;
    }

    public void setFlag7600(final boolean value) {
        // Same as updateFlag7600; the descriptor's setBooleanState calls the update form.
        updateFlag7600(value);
    }

    public void updateFlag7600(final boolean value) {
        // Example: with the flag false, updateFlag7600(true) stores true and fires (this, true,
        // false); a second call with true stores true again and fires nothing.
        final boolean old = flag7600;
        flag7600 = value;
        fireFlag(flag7600Listeners, value, old);
    }

    public void addFlag7600Listener(final ValueListener listener) {
        // Stores back what ListenerList.add returns, since the field starts null before the first
        // add.
        flag7600Listeners = ListenerList.add(flag7600Listeners, listener);
    }

    public void removeFlag7600Listener(final ValueListener listener) {
        ListenerList.remove(flag7600Listeners, listener);
    }

    public boolean isFlag7601() {
        return flag7601;
    }

    /**
     * Besides the descriptor's setBooleanValue, which writes the field without telling listeners,
     * this is the only way to change the flag.
     */
    public void updateFlag7601(final boolean value) {
        final boolean old = flag7601;
        flag7601 = value;
        fireFlag(flag7601Listeners, value, old);
    }

    public void addFlag7601Listener(final ValueListener listener) {
        flag7601Listeners = ListenerList.add(flag7601Listeners, listener);
    }

    public void removeFlag7601Listener(final ValueListener listener) {
        ListenerList.remove(flag7601Listeners, listener);
    }

    public boolean isFlag7602() {
        return flag7602;
    }

    public void setFlag7602(final boolean value) {
        updateFlag7602(value);
    }

    /**
     * setBooleanState with id 7602 reaches this method, while setBooleanValue with the same id
     * sets the field and skips it.
     */
    public void updateFlag7602(final boolean value) {
        final boolean old = flag7602;
        flag7602 = value;
        fireFlag(flag7602Listeners, value, old);
    }

    public void addFlag7602Listener(final ValueListener listener) {
        flag7602Listeners = ListenerList.add(flag7602Listeners, listener);
    }

    public void removeFlag7602Listener(final ValueListener listener) {
        ListenerList.remove(flag7602Listeners, listener);
    }

    public boolean isFlag7606() {
        return flag7606;
    }

    public void setFlag7606(final boolean value) {
        updateFlag7606(value);
    }

    /**
     * The descriptor dispatches ids 7606, 7624 and 7697 the same way, each to its own update.
     */
    public void updateFlag7606(final boolean value) {
        final boolean old = flag7606;
        flag7606 = value;
        fireFlag(flag7606Listeners, value, old);
    }

    public void addFlag7606Listener(final ValueListener listener) {
        flag7606Listeners = ListenerList.add(flag7606Listeners, listener);
    }

    public void removeFlag7606Listener(final ValueListener listener) {
        ListenerList.remove(flag7606Listeners, listener);
    }

    public boolean isFlag7624() {
        return flag7624;
    }

    public void setFlag7624(final boolean value) {
        updateFlag7624(value);
    }

    public void updateFlag7624(final boolean value) {
        final boolean old = flag7624;
        flag7624 = value;
        fireFlag(flag7624Listeners, value, old);
    }

    public void addFlag7624Listener(final ValueListener listener) {
        flag7624Listeners = ListenerList.add(flag7624Listeners, listener);
    }

    public void removeFlag7624Listener(final ValueListener listener) {
        ListenerList.remove(flag7624Listeners, listener);
    }

    public boolean isFlag7697() {
        return flag7697;
    }

    public void setFlag7697(final boolean value) {
        updateFlag7697(value);
    }

    public void updateFlag7697(final boolean value) {
        final boolean old = flag7697;
        flag7697 = value;
        fireFlag(flag7697Listeners, value, old);
    }

    public void addFlag7697Listener(final ValueListener listener) {
        flag7697Listeners = ListenerList.add(flag7697Listeners, listener);
    }

    public void removeFlag7697Listener(final ValueListener listener) {
        ListenerList.remove(flag7697Listeners, listener);
    }

    public boolean isFlag7698() {
        return flag7698;
    }

    public void setFlag7698(final boolean value) {
        updateFlag7698(value);
    }

    public void updateFlag7698(final boolean value) {
        final boolean old = flag7698;
        flag7698 = value;
        // As for every flag, old is read before the store, so the comparison in fireFlag sees the
        // earlier value.
        fireFlag(flag7698Listeners, value, old);
    }

    public void addFlag7698Listener(final ValueListener listener) {
        flag7698Listeners = ListenerList.add(flag7698Listeners, listener);
    }

    /**
     * Removal goes to the same list that the add stored.
     */
    public void removeFlag7698Listener(final ValueListener listener) {
        ListenerList.remove(flag7698Listeners, listener);
    }
}
