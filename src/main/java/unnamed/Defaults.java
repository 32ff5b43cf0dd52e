package unnamed;

/**
 * The sizes that a widget asks for where it sets none of its own.
 */
public final class Defaults {
    private Defaults() {
    }

    /** @return the size that leaves both axes to the layout: no minimum, no limit. */
    public static SizePolicy get() {
        return new SizePolicy(-1, -1);
    }
}
