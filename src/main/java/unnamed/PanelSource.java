/*
 * Pairs a panel descriptor with a key of any type, both fixed at construction. PanelView shows the
 * source only when the descriptor and its layout are both non-null.
 */
package unnamed;

/**
 * A panel that a device shows ({@link AbstractPanelDevice}) or a display of a panel shows
 * ({@link ComponentDisplay}): its description, and the key under which the device knows what the
 * panel shows.
 */
public class PanelSource implements DisplaySource {
    private final PanelDescriptor descriptor;
    private final Object key;

    public PanelSource(final PanelDescriptor descriptor, final Object key) {
        this.descriptor = descriptor;
        this.key = key;
    }

    /** @return the description of the panel, or null where it has none. */
    public PanelDescriptor getDescriptor() {
        return descriptor;
    }

    public Object getKey() {
        return key;
    }
}
