/*
 * A singleton type whose state class is TrackReference. Its one added setting, the "track" key
 * with strong reference strength, is what getParentRef returns. adapt hands any core node to wrap.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of {@link TrackReference}: its attribute {@code track}, which holds its target.
 */
public final class TrackReferenceType extends WidgetType
        implements CoreNodeType, ViewNodeType, NodeContainerType, ObjectRefType, CellDescriptorType {
    public static final TrackReferenceType INSTANCE = new TrackReferenceType();

    /**
     * Built per instance with this as owner; since the constructor is private and only INSTANCE
     * exists, there is one such setting.
     */
    private final BufferSetting trackKey = new BufferSetting("track", 0, this, null,
            ReferenceStrength.STRONG, "track", true, 0);

    private TrackReferenceType() {
        super("track_reference", 0);
    }

    @Override
    public Class getStateClass() {
        return TrackReference.class;
    }

    /** @return the attribute that holds the target of a reference. */
    public BufferSetting getParentRef() {
        return trackKey;
    }

    /** @return the node as a track reference */
    public CoreNode adapt(final CoreNode node) {
        return wrap(node);
    }
}
