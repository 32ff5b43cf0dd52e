/*
 * Base class of nodes that hold other nodes. Over NodeBase it adds hooks for validity, copying,
 * reading, adopting children and finding the root, plus record methods that forward to NodeBase's
 * change, reference and event calls. Almost everything else is abstract: lists of children, tracks
 * and scenes with their refs, counts and index lookups; active, muted and solo parameters with
 * listeners; handlers for list and value operations; and accessors that give the node under other
 * types. initializeFrom and initializeForRead do nothing here and may be overridden.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.CompositeElement;
import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.List;

/**
 * A node of the mixer that holds other nodes ({@link AbstractCompositeNode}): it is made anew
 * ({@link #initialize()}), as a copy ({@link #initializeFrom}) or as it is read
 * ({@link #initializeForRead}); the nodes that it holds join its context, and it records its
 * changes, replacements and events before it makes them.
 */
public abstract class CompositeNodeBase extends NodeBase {
    /** @return whether the node may be read and changed now: it is not disposed, and it is open. */
    public boolean isValidState() {
        // isValid is checked first, so isAccessible is never called on an invalid node.
        return isValid() && isAccessible();
    }

    /** The node is made as a copy of the source, before its attributes are copied. */
    public void initializeFrom(final ObjectRef source) {
    }

    /** The node is made as it is read from a document, before its attributes are read. */
    public void initializeForRead(final DocumentReader reader) {
    }

    /** The node, now held by this one, joins this node's context. */
    protected void attachChild(final Object child) {
        // Forwards to adoptChild; an override is the place to add work when a child joins.
        adoptChild(child);
    }

    /** @return the root of the tree that holds the node: the last of its holders, or the node itself. */
    public Object getRoot() {
        // Walks up the parents while the current node is a NodeBase that has one.
        ObjectRef node = this;
        // A parent that is not a NodeBase ends the walk and is returned as the root.
        while (node instanceof NodeBase base && base.getParent() != null) {
            node = base.getParent();
        }
        // A leaf under a group under a root gives the root; a node without a parent gives itself.
        return node;
    }

    protected void recordBooleanChange(final Object attribute, final ObjectRef owner, final boolean value) {
        // The boolean is boxed and passed to recordChange like any other value.
        recordChange(attribute, owner, value);
    }

    /** Before the attribute of this node takes another object in place of the one it holds. */
    protected void recordReplace(final Object attribute, final ObjectRef owner, final Object value,
                                 final boolean notify) {
        // Forwards all four arguments, notify included, to prepareReferenceChange.
        prepareReferenceChange(attribute, owner, value, notify);
    }

    protected void recordEvent(final Object attribute, final ObjectRef owner, final Object event) {
        // Forwards to notifyEvent with the same attribute, owner and event.
        notifyEvent(attribute, owner, event);
    }

    // The node's lists, values and operations, and the node, its root and its type under the names
    // that the generated code hands them out by.

    public abstract List getChildren();

    /**
     * Children come as a list and are described by a ChildRef, a count and an index lookup by
     * DocumentElement.
     */
    public abstract ChildRef getChildRef();

    public abstract int childCount();

    public abstract int indexOfChild(DocumentElement element);

    /**
     * Tracks follow the same pattern, but their index lookup takes a PluginHost and they also have
     * a ConnectionParam default.
     */
    public abstract List getTracks();

    public abstract ChildRef getTrackRef();

    public abstract int trackCount();

    public abstract int indexOfTrack(PluginHost host);

    public abstract ConnectionParam getTrackDefault();

    /**
     * Scenes repeat the pattern and are looked up by DocumentElement, like children.
     */
    public abstract List getScenes();

    public abstract ChildRef getSceneRef();

    public abstract int sceneCount();

    public abstract int indexOfScene(DocumentElement element);

    /**
     * Sources have only a ref here, with no list, count or lookup.
     */
    public abstract ChildRef getSourceRef();

    /**
     * Active and muted each come as a BooleanParameterRef, a current value, and methods to add and
     * remove listeners.
     */
    public abstract BooleanParameterRef getActiveSupport();

    public abstract boolean isActive();

    public abstract void addActiveListener(ValueListener listener);

    public abstract void removeActiveListener(ValueListener listener);

    public abstract BooleanParameterRef getMutedSupport();

    public abstract boolean isMuted();

    public abstract void addMutedListener(ValueListener listener);

    public abstract void removeMutedListener(ValueListener listener);

    /**
     * Solo has only its parameter ref here, with no getter or listeners.
     */
    public abstract BooleanParameterRef getSoloSupport();

    /**
     * Number handlers take an index and a Port; adding, setting and removing are separate methods.
     */
    public abstract void handleAddNumber(int index, Port port);

    public abstract void handleSetNumber(int index, Port port);

    /**
     * Takes the array first and the index second.
     */
    public abstract void setIntArrayAt(int[] values, int index);

    /**
     * Scene and track processing both take an OperationContext; scenes also take a flag.
     */
    public abstract void processScene(CompositeElement element, boolean flag, OperationContext context);

    public abstract void processTrack(PluginHost host, OperationContext context);

    /**
     * List handlers take the list first, then indices and flags, then a Port, a Placement or a
     * Parameterized, depending on the operation.
     */
    public abstract void applyListFlag(List items, boolean flag);

    public abstract void handleInsertList(List items, int index, boolean flag, Port port);

    public abstract void removeListFlag(List items, boolean flag);

    public abstract void handleSetListItem(List items, int index, boolean flag, Port port);

    public abstract void handleAddListItem(List items, int index, boolean flag, Port port);

    public abstract void handleAddStrings(String[] values, int index, Port port);

    public abstract void handleSetStrings(String[] values, int index, Port port);

    /**
     * Two indices, two flags and a Placement; handlePairIndex has a similar shape but takes an
     * ItemSource and one flag.
     */
    public abstract void handleMeter(List items, SelectableElement element, int first, int second, boolean firstFlag,
            boolean secondFlag, Placement placement);

    /**
     * One index and a double with a Parameterized; handleInsertB adds a second flag and takes an
     * ItemSource.
     */
    public abstract void handleMeterB(List items, SelectableElement element, int index, double value, boolean flag,
            Parameterized parameters);

    public abstract void handleInsertB(List items, ItemSource source, int index, double value, boolean firstFlag,
            boolean secondFlag, Parameterized parameters);

    public abstract void handlePairIndex(List items, ItemSource source, int first, int second, boolean flag,
            Placement placement);

    public abstract void handleNodeItem(DocumentElement element, int index, boolean flag, Port port);

    /**
     * String arrays have their own add, set, range and double handlers.
     */
    public abstract void handleStringRange(String[] values, int first, int second, boolean flag, Placement placement,
            RangeOptions options);

    public abstract void handleStringDouble(String[] values, int index, double value, boolean flag,
            Parameterized parameters);

    /**
     * Removes a number; it pairs with handleAddNumber and handleSetNumber.
     */
    public abstract void handleRemoveNumber(int index, Port port);

    /**
     * Value setters: one for a pair of doubles and one for a single double.
     */
    public abstract void setDoublePair(double first, double second);

    public abstract void setValue(double value);

    /**
     * Event and monitor listeners use the same ValueListener type as the parameter listeners.
     */
    public abstract void addEventListener(ValueListener listener);

    public abstract void removeEventListener(ValueListener listener);

    public abstract void addMonitorListener(ValueListener listener);

    public abstract void removeMonitorListener(ValueListener listener);

    /**
     * Takes an event index alone, with no port or flag.
     */
    public abstract void applyEventIndex(int index);

    /**
     * From here on, the node is handed out under other types, for callers that need one of those
     * views.
     */
    public abstract NodeDescriptor getDescriptor();

    public abstract NodeBase getSelfNode();

    public abstract RootProvider getRootProvider();

    public abstract ContextView getContextView();

    public abstract RootNodeView getRootNodeView();

    public abstract CoreNode getCoreNode();

    public abstract RootReference getRootReference();

    public abstract ElementDescriptor getElementDescriptor();

    public abstract Indexed getIndexed();

    public abstract DeviceContentsBase getDeviceContentsBase();

    public abstract DeviceSlot getDeviceSlot();

    public abstract ContextHolder getContextHolder();

    public abstract SceneNode getDeviceLinkable();

    public abstract ObjectRef getObjectRef();

    public abstract NamedPropertyHolder getNamedPropertyHolder();

    /**
     * Lookups by name: a composite comes back as a CompositeElement, a host as a PluginHost.
     */
    public abstract CompositeElement findCompositeByName(String name);

    public abstract PluginHost findHostByName(String name);

    /**
     * Two inputs and a primary host, each given as a PluginHost.
     */
    public abstract PluginHost getSecondInput();

    public abstract PluginHost getFirstInput();

    public abstract RootNode getValueView();

    public abstract AuxChannel getAuxChannelElement();

    public abstract ChannelNode getChannel();

    /**
     * Indexed accessors: scene and child elements come back as NodeBase, track hosts as
     * PluginHost.
     */
    public abstract NodeBase getSceneElement(int index);

    public abstract PluginHost getPrimaryHost();

    public abstract PluginHost getTrackHost(int index);

    public abstract NodeBase getChildElement(int index);
}
