/*
 * One shared type named "frame" with id 0, which reports Frame as the class of its state.
 */
package unnamed;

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
}
