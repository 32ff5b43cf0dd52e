/*
 * Keeps an ordered, lazily created list of child nodes and keeps each child's parent link, a
 * change record and any registered observers in step with every edit. All structural edits end in
 * insertChildAt, removeChildAt or removeAllChildren, which call recordInsert, recordRemove or
 * recordClear, update the list and the parent pointer, and notify observers. The observers live in
 * one static map shared by every instance and keyed by container. Structure and value listeners
 * are per-instance dispatchers that also forward each event to a session channel. Anything that
 * needs the session goes through getSession, which throws in this class, so those paths work only
 * where a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Base class for nodes that hold a list of child nodes.
 */
public abstract class ChildContainer2 extends ObjectRef implements DeviceNode, NodeContainer, DeviceNodeContainer
{
    protected ChildContainer2()
    {
    }

    protected final void init()
    {
    }

    @Override
    public void dispose()
    {
        // Disposing twice trips the assertion. Dropping this container's entry from the shared
        // observer map keeps the static map from holding on to disposed containers.
        assert (Invariants.check(!isDisposed()));
        if (ChildContainer2.observersByOwner != null)
            ChildContainer2.observersByOwner.remove(this);
        super.dispose();
    }

    abstract public ParameterHandleSource getRoot();

    /**
     * Throws unconditionally here. Every method below that builds a ChildRef, records a change or
     * reaches a session channel calls it, so those methods work only where a subclass overrides
     * it.
     */
    public SessionContext getSession()
    {
        throw new IllegalStateException();
    }

    @Override
    public List getChildren()
    {
        assert (Invariants.check(isAccessible()));
        // A container that never had a child, or was cleared by removeAllChildren, has a null list
        // and reports an empty one. Callers get a read-only view, so edits must go through the
        // insert and remove methods.
        return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
    }

    @Override
    public ChildRef getHandle()
    {
        assert (Invariants.check(isAccessible()));
        // Each call builds a new ChildRef from this container and the session's parent ref.
        return new ChildRef(this, this.getSession().getParentRef());
    }

    @Override
    public int getChildCount()
    {
        assert (Invariants.check(isAccessible()));
        return this.children == null ? 0 : this.children.size();
    }

    public DeviceNode getChild(final int index)
    {
        assert (Invariants.check(index >= 0));
        assert (Invariants.check(index < this.getChildCount()));
        assert (Invariants.check(isAccessible()));
        // There is no null check here because the index assertions imply at least one child, so
        // the list exists whenever they hold.
        return (DeviceNode) this.children.get(index);
    }

    @Override
    public int indexOf(final ChangeEvent3 node)
    {
        assert (Invariants.check(node != null));
        assert (Invariants.check(node instanceof DeviceNode));
        assert (Invariants.check(isAccessible()));
        // The search uses equals. It returns -1 both when there is no list and when the node is
        // not a child.
        return this.children == null ? -1 : this.children.indexOf(node);
    }

    public void insertChild(final DeviceNode node, final int index)
    {
        assert (Invariants.check(isAccessible()));
        this.insertChildAt(node, index);
    }

    public final void addChild(final DeviceNode node)
    {
        assert (Invariants.check(isAccessible()));
        // Appending is an insert at the current count, so with 3 children the node lands at index
        // 3. Because it goes through the overridable insertChild, a subclass override of
        // insertChild also sees appends.
        this.insertChild(node, this.getChildCount());
    }

    public void removeChild(final DeviceNode node, final boolean permanently)
    {
        assert (Invariants.check(isAccessible()));
        // The index comes from an equals search of the list, and removeChildAt then asserts that
        // the element at that index matches the node.
        this.removeChildAt(node, this.children.indexOf(node), permanently);
    }

    public void insertChildAt(final DeviceNode node, final int index)
    {
        if (node == null)
            throw new IllegalArgumentException();
        // A node belongs to at most one container: it must not already be listed here and must
        // have no parent. An index equal to the current count appends.
        assert (Invariants.check(this.children == null || !this.children.contains(node)));
        assert (Invariants.check(node.getParent() == null));
        assert (Invariants.check(index >= 0 && index <= this.getChildCount()));
        assert (Invariants.check(isAccessible()));

        // The list is created on first insert, and again after removeAllChildren has set it back
        // to null.
        if (this.children == null)
            this.children = new ArrayList();

        // The insert is recorded with its index before the list changes. Then come the list, the
        // node's parent link and adoptChild, in that order. Observers are told last, so they see
        // the node already at index, with a count of 1.
        this.recordInsert(this.getSession().getParentRef(), this, node, index);
        this.children.add(index, node);
        node.setParent(this.getSession().getParentRef(), this);

        this.adoptChild(node);

        if (ChildContainer2.observersByOwner != null)
        {
            final ObserverList observers = (ObserverList) ChildContainer2.observersByOwner.get(this);
            if (observers != null)
                observers.fireInserted(new ChildRef(this, this.getSession().getParentRef()), index, 1);
        }
    }

    protected void removeChildAt(final DeviceNode node, final int index, final boolean permanently)
    {
        assert (Invariants.check(node != null));
        assert (Invariants.check(this.children != null));
        assert (Invariants.check(this.children.contains(node)));
        assert (Invariants.check(node.getParent() == this));
        assert (Invariants.check(index >= 0 && index < this.children.size()));
        assert (Invariants.check(this.children.get(index).equals(node)));
        assert (Invariants.check(isAccessible()));

        // Unlike insertion, recording and observer notification happen before the list changes, so
        // both still see the node at index. Only then is the node dropped and its parent link
        // cleared. The permanently flag is passed only to recordRemove.
        this.recordRemove(this.getSession().getParentRef(), this, node, index, permanently);
        if (ChildContainer2.observersByOwner != null)
        {
            final ObserverList observers = (ObserverList) ChildContainer2.observersByOwner.get(this);
            if (observers != null)
                observers.fireRemoved(new ChildRef(this, this.getSession().getParentRef()), index, 1);
        }

        this.children.remove(index);
        node.setParent((ParentRef) null, (ObjectRef) null);
    }

    protected void removeAllChildren()
    {
        assert (Invariants.check(isAccessible()));
        // Nothing is recorded or fired for an absent or empty list.
        if (this.children == null || this.children.isEmpty())
            return;

        // A single clear record and a single removal event covering the range starting at 0
        // replace per-child events; 4 children fire one event with start 0 and count 4. Parent
        // links are cleared after observers are told, and the list is set to null rather than
        // emptied.
        this.recordClear(this.getSession().getParentRef(), this);

        if (ChildContainer2.observersByOwner != null)
        {
            final ObserverList observers = (ObserverList) ChildContainer2.observersByOwner.get(this);
            if (observers != null)
                observers.fireRemoved(new ChildRef(this, this.getSession().getParentRef()), 0, this.children.size());
        }
        for (final DeviceNode node : (List<DeviceNode>) this.children)
            node.setParent((ParentRef) null, (ObjectRef) null);
        this.children = null;
    }

    public void addObserver(final Observer observer)
    {
        assert (Invariants.check(observer != null));
        assert (Invariants.check(isAccessible()));
        assert (Invariants.check(!isDisposed()));
        // The shared map and this container's ObserverList are both created on first use. This
        // container's handle is passed along with each observer.
        if (ChildContainer2.observersByOwner == null)
            ChildContainer2.observersByOwner = new HashMap();
        ObserverList observers = (ObserverList) ChildContainer2.observersByOwner.get(this);
        if (observers == null)
        {
            observers = new ObserverList();
            ChildContainer2.observersByOwner.put(this, observers);
        }
        observers.addObserver(this.getHandle(), observer);
    }

    public void removeObserver(final Observer observer)
    {
        assert (Invariants.check(observer != null));
        assert (Invariants.check(isAccessible()));
        assert (Invariants.check(ChildContainer2.observersByOwner != null));
        if (ChildContainer2.observersByOwner != null)
        {
            final ObserverList observers = (ObserverList) ChildContainer2.observersByOwner.get(this);
            if (observers != null)
            {
                observers.removeObserver(this.getHandle(), observer);
                // An emptied list is dropped from the shared map, so the next addObserver creates
                // a fresh one.
                if (observers.isEmpty())
                    ChildContainer2.observersByOwner.remove(this);
            }
        }
    }

    /**
     * Local listeners run first. The event then goes to the session's structure channel through
     * notifyEvent, whether or not any local listeners exist.
     */
    protected void fireStructureChanged(final ChangeEvent3 event)
    {
        if (this.structureListeners != null)
            this.structureListeners.fireEvent(event);
        notifyEvent(this.getSession().getStructureChannel(), this, event);
    }

    @Override
    public void addStructureListener(final ValueListener listener)
    {
        assert (Invariants.check(listener != null));
        // The dispatcher is created on the first add, so removeStructureListener expects an
        // earlier addStructureListener.
        if (this.structureListeners == null)
            this.structureListeners = new EventDispatcher();
        this.structureListeners.addListener(listener);
    }

    @Override
    public void removeStructureListener(final ValueListener listener)
    {
        assert (Invariants.check(listener != null));
        this.structureListeners.removeListener(listener);
    }

    /**
     * Same order as fireStructureChanged, but the event goes to the session's value channel.
     * Removal likewise expects an earlier addValueListener.
     */
    protected void fireValueChanged(final ChangeEvent3 event)
    {
        if (this.valueListeners != null)
            this.valueListeners.fireEvent(event);
        notifyEvent(this.getSession().getValueChannel(), this, event);
    }

    @Override
    public void addValueListener(final ValueListener listener)
    {
        assert (Invariants.check(listener != null));
        if (this.valueListeners == null)
            this.valueListeners = new EventDispatcher();
        this.valueListeners.addListener(listener);
    }

    @Override
    public void removeValueListener(final ValueListener listener)
    {
        assert (Invariants.check(listener != null));
        this.valueListeners.removeListener(listener);
    }

    /**
     * Each view accessor resolves to either the session or the subclass's root. The casts require
     * the root to also be a DeviceNode and an ObjectRef.
     */
    @Override
    public ContextModel getContextView()
    {
        return this.getSession();
    }

    @Override
    public DeviceNode getDelegateView()
    {
        return (DeviceNode) this.getRoot();
    }

    @Override
    public ContextView getViewContext()
    {
        return this.getSession();
    }

    @Override
    public CoreNode getCursorView()
    {
        return this.getRoot();
    }

    @Override
    public ObjectRef getDeviceKnobView()
    {
        return (ObjectRef) this.getRoot();
    }

    @Override
    public SessionContext getSessionContext()
    {
        return this.getSession();
    }

    @Override
    public Object clone()
    {
        return this.getRoot();
    }

    /**
     * Static, so one map serves every container, keyed by container. It stays null until the first
     * addObserver.
     */
    private static HashMap observersByOwner;
    /**
     * Null until the first insert, and null again after removeAllChildren.
     */
    protected List children;
    protected EventDispatcher structureListeners;
    protected EventDispatcher valueListeners;
}
