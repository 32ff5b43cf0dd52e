/*
 * Holds the base state of a container node in the model: an optional value, an ordered child list
 * and an enabled flag. The methods here that change these first record the change, then update the
 * field, then run a subclass hook or notify listeners. Value and child listeners live in two
 * static maps keyed by the node. Those maps are created lazily on first registration, and a node's
 * entry is pruned when its list empties or the node is disposed. Child removal fires to observers
 * before unlinking the child, while insertion fires last. Each inherited override at the end
 * returns either the shared ContainerModel instance or asContainerNode().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ValueNode;

public abstract class AbstractContainer2 extends ModelNode implements ValueNode
{
	protected AbstractContainer2()
	{
	}


	protected final void init()
	{
	}


	@ Override
	public void dispose()
	{
		// A node may be disposed only once. Its entries are dropped from both static registries
		// before superclass disposal, so the shared maps no longer hold the disposed node.
		assert AssertionHelper.check(!isDisposed());

		if(valueListeners != null)
			valueListeners.remove(this);
		if(childListeners != null)
			childListeners.remove(this);

		super.dispose();
	}


	public ContainerNode asContainerNode()
	{
		// This is cast to ContainerNode before it goes to the model's adapter, so a subclass that
		// does not implement ContainerNode fails here with ClassCastException.
		return (ContainerNode)ContainerModel.INSTANCE.adapt((com.drarovan.ramona.core.CoreNode)(ContainerNode)this);
	}


	public ContainerModel getModel()
	{
		return ContainerModel.INSTANCE;
	}


	public ContainerValue getValue()
	{
		assert AssertionHelper.check(isAccessAllowed());
		return value;
	}


	/**
	 * Funnels into setValue, which checks the type, and then into updateValue, which decides
	 * whether anything changed.
	 */
	protected void setValueInternal(ValueBase v)
	{
		assert AssertionHelper.check(isAccessAllowed());
		setValue(v);
	}


	protected void setValue(ValueBase v)
	{
		assert AssertionHelper.check(isAccessAllowed());
		// Only null or a ContainerValue is accepted; the cast below would otherwise throw.
		assert AssertionHelper.check(v == null || v instanceof ContainerValue);
		assert AssertionHelper.check(isAccessAllowed());
		updateValue((ContainerValue)v);
	}


	protected void updateValue(ContainerValue v)
	{
		assert AssertionHelper.check(v == null || v instanceof ContainerValue);
		assert AssertionHelper.check(isAccessAllowed());
		// Acts only on a real change: null to non-null, or a current value not equal to v (equals
		// covers v being null). The change is recorded before the field is written. The hook then
		// sees the old value, and this node's listeners get the new and old values last. Example:
		// setting an equal value twice records and fires once.
		if(value == null && v != null ||
		   value != null && !value.equals(v)) {
			recordValueChange(getModel().getValueProperty(), this, v, false);
			ContainerValue oldValue = value;
			value = v;
			onValueChanged(oldValue);
			if(valueListeners != null) {
				ListenerList l = (ListenerList)valueListeners.get(this);
				if(l != null)
					l.fireValueChanged(
						new com.drarovan.ramona.core.ValueRef(this,
							getModel().getValueProperty()),
						v, oldValue);
			}
		}
	}


	/**
	 * Hook for subclasses, called after the field already holds the new value; it does nothing
	 * here.
	 */
	protected void onValueChanged(ContainerValue oldValue)
	{
		assert AssertionHelper.check(isAccessAllowed());
	}


	/**
	 * Creates the shared map and this node's ListenerList on first use; later calls reuse both.
	 */
	public void addValueListener(ValueListener l)
	{
		assert AssertionHelper.check(l != null);
		assert AssertionHelper.check(isAccessAllowed());
		assert AssertionHelper.check(!isDisposed());
		if(valueListeners == null)
			valueListeners = new HashMap();
		ListenerList ll = (ListenerList)valueListeners.get(this);
		if(ll == null) {
			ll = new ListenerList();
			valueListeners.put(this, ll);
		}
		ll.addListener(l);
	}


	/**
	 * With assertions off, a missing registry or list makes this a no-op. The node's entry is
	 * removed when its last listener goes, so a later add starts a fresh list.
	 */
	public void removeValueListener(ValueListener l)
	{
		assert AssertionHelper.check(l != null);
		assert AssertionHelper.check(isAccessAllowed());
		assert AssertionHelper.check(valueListeners != null);
		if(valueListeners == null)
			return;
		ListenerList ll = (ListenerList)valueListeners.get(this);
		if(ll == null)
			return;
		ll.removeListener(l);
		if(ll.getListenerCount() == 0)
			valueListeners.remove(this);
	}


	/**
	 * Returns a read-only view, or the empty list when no child was ever added or all were
	 * removed.
	 */
	public List getChildren()
	{
		assert AssertionHelper.check(isAccessAllowed());
		return children == null ?
		       (List)Collections.EMPTY_LIST :
		       Collections.unmodifiableList(children);
	}


	/**
	 * Builds a new reference to this node's children property on every call.
	 */
	public com.drarovan.ramona.core.ChildRef childrenList()
	{
		assert AssertionHelper.check(isAccessAllowed());
		return new com.drarovan.ramona.core.ChildRef(this, getModel().getChildrenProperty());
	}


	public int getChildCount()
	{
		assert AssertionHelper.check(isAccessAllowed());
		return children == null ? 0 : children.size();
	}


	public ContainerChild getChild(int index)
	{
		assert AssertionHelper.check(index >= 0);
		assert AssertionHelper.check(index < getChildCount());
		assert AssertionHelper.check(isAccessAllowed());
		return (ContainerChild)children.get(index);
	}


	/**
	 * Returns -1 when there are no children or elem is not among them; matching uses equals.
	 */
	public int indexOfChild(NodeElement elem)
	{
		assert AssertionHelper.check(elem != null);
		assert AssertionHelper.check(elem instanceof ContainerChild);
		assert AssertionHelper.check(isAccessAllowed());
		return children == null ? -1 : children.indexOf(elem);
	}


	public void insertChild(ContainerChild child, int index)
	{
		assert AssertionHelper.check(isAccessAllowed());
		addChildAt(child, index);
	}


	/**
	 * Appends by inserting at the current count, so the call still passes through insertChild and
	 * any override of it.
	 */
	public final void addChild(ContainerChild child)
	{
		assert AssertionHelper.check(isAccessAllowed());
		insertChild(child, getChildCount());
	}


	/**
	 * Finds the child's position and removes it there; deleteIt only reaches the recorded change.
	 */
	public void removeChild(ContainerChild child, boolean deleteIt)
	{
		assert AssertionHelper.check(isAccessAllowed());
		removeChildAt(child, children.indexOf(child), deleteIt);
	}


	/**
	 * Null is rejected even with assertions off. The child must be parentless and not yet present,
	 * and index may equal the count in order to append.
	 */
	public void addChildAt(ContainerChild child, int index)
	{
		if(child == null)
			throw new IllegalArgumentException();
		assert AssertionHelper.check(children == null || !children.contains(child));
		assert AssertionHelper.check(child.getParent() == null);
		assert AssertionHelper.check(index >= 0 && index <= getChildCount());
		assert AssertionHelper.check(isAccessAllowed());
		if(children == null)
			children = new ArrayList();
		// The insert is recorded before the list changes. Observers are told last, with a count of
		// 1, after the parent link is set and onChildAdded has run. Example: with 3 children,
		// index 3 appends and observers get (3, 1).
		recordChildInsert(getModel().getChildrenProperty(), this, child, index);
		children.add(index, child);
		child.setParent(getModel().getChildrenProperty(), this);
		onChildAdded(child);
		if(childListeners != null) {
			ObserverList ol = (ObserverList)childListeners
				.get(this);
			if(ol != null)
				ol.fireAdded(new com.drarovan.ramona.core.ChildRef(this,
					getModel().getChildrenProperty()), index, 1);
		}
	}


	protected void removeChildAt(ContainerChild child, int index,
	                              boolean deleteIt)
	{
		assert AssertionHelper.check(child != null);
		assert AssertionHelper.check(children != null);
		assert AssertionHelper.check(children.contains(child));
		assert AssertionHelper.check(child.getParent() == this);
		assert AssertionHelper.check(index >= 0 && index < children.size());
		assert AssertionHelper.check(((ContainerChild)children.get(index)).equals(
			child));
		assert AssertionHelper.check(isAccessAllowed());
		recordChildRemove(getModel().getChildrenProperty(),
			this, child, index, deleteIt);
		// Observers are notified while the child is still at index, so they can still read it
		// there.
		if(childListeners != null) {
			ObserverList ol = (ObserverList)childListeners
				.get(this);
			if(ol != null)
				ol.fireRemoved(new com.drarovan.ramona.core.ChildRef(this,
					getModel().getChildrenProperty()),
				       index, 1);
		}
		// Only after notification is the child taken out and its parent link cleared.
		children.remove(index);
		child.setParent((ParentRef)null,
			(com.drarovan.ramona.core.OwnerRef)null);
	}


	/**
	 * Does nothing when there are no children. Otherwise it records one clear and fires a single
	 * removal covering 0 to size. It then unlinks each child and drops the list, so getChildren
	 * falls back to the empty list. Example: 4 children give fireRemoved(ref, 0, 4).
	 */
	protected void removeAllChildren()
	{
		assert AssertionHelper.check(isAccessAllowed());
		if(children != null && !children.isEmpty()) {
			recordChildrenClear(getModel().getChildrenProperty(),
				this);
			if(childListeners != null) {
				ObserverList ol = (ObserverList)childListeners
					.get(this);
				if(ol != null)
					ol.fireRemoved(new com.drarovan.ramona.core.ChildRef(this,
						getModel().getChildrenProperty()),
					       0, children.size());
			}
			for(ContainerChild child : (List<ContainerChild>)children)
				child.setParent((ParentRef)null,
				     (com.drarovan.ramona.core.OwnerRef)null);
			children = null;
		}
	}


	/**
	 * Each observer is stored against a fresh children reference, and the per-node ObserverList is
	 * made on first use.
	 */
	public void addChildListener(ChildListener observer)
	{
		assert AssertionHelper.check(observer != null);
		assert AssertionHelper.check(isAccessAllowed());
		assert AssertionHelper.check(!isDisposed());
		if(childListeners == null)
			childListeners = new HashMap();
		ObserverList ol = (ObserverList)childListeners.get(this);
		if(ol == null) {
			ol = new ObserverList();
			childListeners.put(this, ol);
		}
		ol.addObserver(childrenList(), observer);
	}


	/**
	 * The node's ObserverList is dropped from the shared map once it is empty.
	 */
	public void removeChildListener(ChildListener observer)
	{
		assert AssertionHelper.check(observer != null);
		assert AssertionHelper.check(isAccessAllowed());
		assert AssertionHelper.check(childListeners != null);
		if(childListeners == null)
			return;
		ObserverList ol = (ObserverList)childListeners.get(this);
		if(ol == null)
			return;
		ol.removeObserver(childrenList(), observer);
		if(ol.isEmpty())
			childListeners.remove(this);
	}


	/**
	 * Builds a fresh reference to the enabled property, which setEnabled uses as the key of the
	 * recorded change.
	 */
	public com.drarovan.ramona.core.BooleanParameterRef getState()
	{
		assert AssertionHelper.check(isAccessAllowed());
		return new com.drarovan.ramona.core.BooleanParameterRef(this, getModel().getEnabledProperty());
	}


	public boolean isEnabled()
	{
		assert AssertionHelper.check(isAccessAllowed());
		return enabled;
	}


	/**
	 * When the node has a ChangeRecorder, the new state is recorded before the change is applied
	 * and committed after it. Without a recorder, the change is applied directly.
	 */
	protected void setEnabled(boolean enabled)
	{
		assert AssertionHelper.check(isAccessAllowed());
		com.drarovan.ramona.core.ChangeRecorder cr = com.drarovan.ramona.core.ChangeRecorder.forNode(this);
		if(cr != null)
			cr.record(getState(), enabled?
			     Boolean.TRUE : Boolean.FALSE);
		applyEnabled(enabled);
		if(cr != null)
			cr.commit();
	}


	protected void applyEnabled(boolean enabled)
	{
		assert AssertionHelper.check(isAccessAllowed());
		applyEnabledChange(enabled);
	}


	protected void applyEnabledChange(boolean enabled)
	{
		assert AssertionHelper.check(isAccessAllowed());
		// Setting the current value again records nothing and skips the hook.
		if(enabled != this.enabled) {
			recordEnabledChange(getModel().getEnabledProperty(), this, enabled);
			boolean oldEnabled = this.enabled;
			this.enabled = enabled;
			onEnabledChanged(oldEnabled);
		}
	}


	/**
	 * Hook called with the previous flag after the field is updated; it does nothing here.
	 */
	protected void onEnabledChanged(boolean oldEnabled)
	{
		assert AssertionHelper.check(isAccessAllowed());
	}


	// ########## INHERITED INTERFACES AND OVERRIDDEN METHODS ##########

	@ Override
	public ParamSet getParamSet()
	{
		return getModel();
	}

	@ Override
	public ModelNode asNode()
	{
		return asContainerNode();
	}

	@ Override
	public ModelSupport getSupport()
	{
		return getModel();
	}

	@ Override
	public com.drarovan.ramona.core.CoreNode asCore()
	{
		return asContainerNode();
	}

	@ Override
	public ModelHost getHost()
	{
		return getModel();
	}

	@ Override
	public SourceNode asSource()
	{
		return asContainerNode();
	}

	@ Override
	public ModelOwner getOwner()
	{
		return getModel();
	}

	@ Override
	public TargetNode asTarget()
	{
		return asContainerNode();
	}

	@ Override
	public ModelContext getContext()
	{
		return getModel();
	}

	@ Override
	public TreeNode asTree()
	{
		return asContainerNode();
	}

	@ Override
	public ModelOptions getOptions()
	{
		return getModel();
	}

	@ Override
	public RootNode asRoot()
	{
		return asContainerNode();
	}

	@ Override
	public com.drarovan.ramona.core.OwnerRef asOwner()
	{
		return asContainerNode();
	}

	@ Override
	public ModelRegistry getRegistry()
	{
		return getModel();
	}

	@ Override
	public Object clone()
	{
		return asContainerNode();
	}



	/**
	 * Created lazily on the first insert and reset to null by removeAllChildren; null means no
	 * children.
	 */
	protected List children;
	// listener registries shared by all instances, keyed by node
	private static HashMap valueListeners;
	private static HashMap childListeners;
	protected ContainerValue value;

	/**
	 * Nodes start disabled.
	 */
	protected boolean enabled = false;
}
