/*
 * Matches labels against a stored name without regard to case.
 */
package unnamed;

/**
 * The name by which a widget is reached with the keyboard: its label, in any case.
 */
public class FocusKey {
    private final String name;

    public FocusKey(final String name) {
        this.name = name;
    }

    /** @return whether the label is the key's name. */
    public boolean matches(final String label) {
        // A null label is rejected before the comparison.
        return label != null && label.equalsIgnoreCase(name);
    }

    /** @return whether the key names nothing, so that a search by it is skipped. */
    public boolean isSkipped() {
        // The name must not be null, because the constructor does not check it and isEmpty would
        // throw.
        return name.isEmpty();
    }
}
