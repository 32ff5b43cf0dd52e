package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of {@link Frame}.
 */
public final class FrameType extends FrameBaseType implements TypeDescriptor {
    public static final FrameType INSTANCE = new FrameType();

    private FrameType() {
        super("frame", 0);
    }

    @Override
    public Class getStateClass() {
        return Frame.class;
    }

    /** @return the node, which must be a frame. */
    public CoreNode cast(final CoreNode node) {
        return wrap(node);
    }
}
