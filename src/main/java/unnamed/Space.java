/*
 * An immutable length held as a long, in layout units; Spaces and Spacer use it.
 */
package unnamed;

/**
 * A length of empty space, in units of the layout.
 */
public final class Space {
    private final long size;

    public Space(final long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
