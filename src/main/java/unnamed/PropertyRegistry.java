/*
 * Describes the objects of PropertyBase's kind: eight boolean flag attributes created once, with
 * PinnedNode as their node class. It implements every registry interface that PropertyHost2 asks
 * for, so this one instance can serve all of those getters. The descriptor methods return the same
 * objects on every call, so flags can be compared by identity.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the objects with the eight flags of {@link PropertyBase}: the attribute of each
 * flag, and the object that a node stands for.
 */
public class PropertyRegistry extends AbstractPreferences
        implements BaseObjectRegistry, CoreNodeRegistry, ModelNodeRegistry, ObservableNodeRegistry,
        ValidatedNodeRegistry, PropertyNodeRegistry, StatefulNodeRegistry, ChildNodeRegistry, ElementRegistry {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final PropertyRegistry instance = new PropertyRegistry();

    /**
     * Each flag gets this registry as its owner and id 0, so the eight flags differ only by name.
     */
    private final BooleanProperty enabled = flag("enabled");
    private final BooleanProperty visible = flag("visible");
    private final BooleanProperty locked = flag("locked");
    private final BooleanProperty recording = flag("recording");
    private final BooleanProperty soloed = flag("soloed");
    private final BooleanProperty muted = flag("muted");
    private final BooleanProperty expanded = flag("expanded");
    private final BooleanProperty pinned = flag("pinned");

    private PropertyRegistry() {
        super("properties", 0);
    }

    /** A flag that starts false; the protocol knows it by no id. */
    private BooleanProperty flag(final String name) {
        return new BooleanProperty(name, 0, this, null, 0);
    }

    @Override
    public Class getNodeClass() {
        // Objects described by this type are PinnedNode instances.
        return PinnedNode.class;
    }

    /** @return the node, which must be a {@link PinnedNode}. */
    public CoreNode findPinnedNode(final CoreNode node) {
        // Delegates to the inherited lookup; nothing here checks the node's class.
        return lookup(node);
    }

    public BooleanProperty enabledDescriptor() {
        return enabled;
    }

    public BooleanProperty visibleDescriptor() {
        return visible;
    }

    public BooleanProperty lockedDescriptor() {
        return locked;
    }

    public BooleanProperty recordingDescriptor() {
        return recording;
    }

    public BooleanProperty soloedDescriptor() {
        return soloed;
    }

    public BooleanProperty mutedDescriptor() {
        return muted;
    }

    public BooleanProperty expandedDescriptor() {
        return expanded;
    }

    public BooleanProperty pinnedDescriptor() {
        return pinned;
    }
}
