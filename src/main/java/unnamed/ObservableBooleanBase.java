/*
 * Holds one boolean value for a node and notifies listeners when it changes. Listeners are not
 * kept per instance but in one static map from each owner object to its ListenerList, created on
 * first add, with an owner's entry dropped when its last listener is removed or the owner is
 * disposed. setValue forwards to setValueAndNotify, which updates the field, runs the
 * onValueChanged hook, then fires to the owner's listeners with a fresh BooleanParameterRef. The
 * interface getters return either the ObservableBooleanSpec singleton or a copy of this node made
 * by that spec.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

import java.util.HashMap;

public abstract class ObservableBooleanBase extends BaseObject
	implements BooleanValueHolder {

	protected ObservableBooleanBase() {
		// Each instance starts false, so a first setValue(false) fires nothing.
		value = false;
	}

	protected final void initBase() {
	}

	public void dispose() {
		assert Assert.check(!isDisposed());
		// Dropping this owner's entry keeps the shared static map from holding on to a disposed
		// node and its listeners.
		if (listenersByOwner != null) {
			listenersByOwner.remove(this);
		}
		super.dispose();
	}

	public <T> T getNode() {
		// Casts this to ObservableBoolean before the spec copies it, so only instances of that
		// type can use it; the cast to T is unchecked.
		return (T)ObservableBooleanSpec.INSTANCE.copy((CoreNode)(ObservableBoolean)this);
	}

	public ObservableBooleanSpec getSpecBase() {
		return ObservableBooleanSpec.INSTANCE;
	}

	public BooleanParameterRef createValueEvent() {
		assert Assert.check(isValid());
		return new BooleanParameterRef(this, getSpecBase().getValueProperty());
	}

	public boolean isValue() {
		assert Assert.check(isValid());
		return value;
	}

	protected void setValue(boolean newValue) {
		assert isValid();
		setValueAndNotify(newValue);
	}

	protected void setValueAndNotify(boolean newValue) {
		assert isValid();
		// Equal values return early: setting true on a node already true runs no hook and fires no
		// event.
		if (newValue != value) {
			boolean oldValue = value;
			value = newValue;
			// The hook runs after the field holds the new value but before any listener hears of
			// it.
			onValueChanged(oldValue);
			if (listenersByOwner != null) {
				ListenerList list =
					(ListenerList)listenersByOwner.get(this);
				if (list != null) {
					list.fireValueChanged(createValueEvent(),
						newValue, oldValue);
				}
			}
		}
	}

	protected void onValueChanged(boolean oldValue) {
		assert Assert.check(isValid());
	}

	public void addValueListener(ValueListener listener) {
		assert Assert.check(listener != null);
		assert Assert.check(isValid());
		assert Assert.check(!isDisposed());
		// The shared map is created on the first add by any instance.
		if (listenersByOwner == null) {
			listenersByOwner = new HashMap();
		}
		ListenerList list = (ListenerList)listenersByOwner.get(this);
		if (list == null) {
			list = new ListenerList();
			listenersByOwner.put(this, list);
		}
		list.addListener(listener);
	}

	public void removeValueListener(ValueListener listener) {
		assert Assert.check(isValid());
		assert Assert.check(listenersByOwner != null);
		if (listenersByOwner != null) {
			ListenerList list = (ListenerList)listenersByOwner
				.get(this);
			if (list != null) {
				list.removeListener(listener);
				// An empty list is removed so the map only keeps owners that still have listeners.
				if (list.getListenerCount() == 0) {
					listenersByOwner.remove(this);
				}
			}
		}
	}

	public void checkInvariants()
		throws InvariantFailedException {
		super.checkInvariants();
	}

	public ValueNodeSpec getValueNodeSpec() {
		return getSpecBase();
	}

	public ValueNode getValueNode() {
		return getNode();
	}

	public TableColumn getTableColumn() {
		return getSpecBase();
	}

	public CoreNode getCoreNode() {
		return getNode();
	}

	public BooleanNodeSpec getBooleanNodeSpec() {
		return getSpecBase();
	}

	public BooleanNode getBooleanNode() {
		return getNode();
	}

	public ValueHolderSpec getValueHolderSpec() {
		return getSpecBase();
	}

	public ValueHolder getValueHolder() {
		return getNode();
	}

	public ParameterNodeSpec getParameterNodeSpec() {
		return getSpecBase();
	}

	public ParameterNode getParameterNode() {
		return getNode();
	}

	public ObservableNodeSpec getObservableNodeSpec() {
		return getSpecBase();
	}

	public ObservableNode getObservableNode() {
		return getNode();
	}

	public MouseEventType getMouseEventType() {
		return getSpecBase();
	}

	public ImageWidget getImageWidget() {
		return getNode();
	}

	public MutedDescriptorSpec getMutedDescriptorSpec() {
		return getSpecBase();
	}

	public MutedDescriptor getMutedDescriptor() {
		return getNode();
	}

	public OpenLongPathSpec getOpenLongPathSpec() {
		return getSpecBase();
	}

	public OpenLongPath getOpenLongPath() {
		return getNode();
	}

	public HumanDescriptor getHumanDescriptor() {
		return getSpecBase();
	}

	public Widget getWidget() {
		return getNode();
	}

	public ColumnView getColumnView() {
		return getSpecBase();
	}

	public ColumnViewItem getColumnViewItem() {
		return getNode();
	}

	public ObjectRef getObjectRef() {
		return getNode();
	}

	public NamedPropertyHolder getNamedPropertyHolder() {
		return getSpecBase();
	}

	public Object clone() {
		return getNode();
	}

	/**
	 * Current state read by isValue; within this class it changes only through setValueAndNotify.
	 */
	protected boolean value;
	// Listener lists of all instances, kept in one shared map keyed by owner.
	private static HashMap listenersByOwner;
}
