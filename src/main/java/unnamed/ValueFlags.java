/*
 * Declares value kinds as constants; the private constructor means no instance exists beyond
 * COLOR.
 */
package unnamed;

/**
 * The kinds of the values of {@link AbstractValueSpec}s.
 */
public final class ValueFlags extends ProtocolKind {
    public static final ValueFlags COLOR = new ValueFlags("color");

    private ValueFlags(final String name) {
        super(name);
    }
}
