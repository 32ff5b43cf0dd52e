/*
 * Supplies the depth of drop zones; STANDARD is the only instance, 8 pixels deep, because the
 * constructor is private.
 */
package unnamed;

/**
 * How deep a drop zone reaches into its panel, in pixels.
 */
public final class DropZoneStyle {
    private static final DropZoneStyle STANDARD = new DropZoneStyle(8);

    private final long depth;

    private DropZoneStyle(final long depth) {
        this.depth = depth;
    }

    public static DropZoneStyle standard() {
        return STANDARD;
    }

    public long getDepth() {
        return depth;
    }
}
