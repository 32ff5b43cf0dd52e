/*
 * A protocol kind named clip_item. The private constructor keeps TYPE as the only instance.
 */
package unnamed;

/**
 * The kind of the objects that hold an item of a clip that an editor's selection holds.
 */
public final class ClipItemType extends ProtocolKind {
    public static final ClipItemType TYPE = new ClipItemType();

    private ClipItemType() {
        super("clip_item");
    }
}
