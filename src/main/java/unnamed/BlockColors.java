/*
 * Holds one named colour, "Block", created per instance and handed out unchanged.
 */
package unnamed;

/**
 * The colours of the blocks that widgets draw their graphic on.
 */
public final class BlockColors {
    private final NamedColor fill = new NamedColor("Block");

    public NamedColor getFill() {
        return fill;
    }
}
