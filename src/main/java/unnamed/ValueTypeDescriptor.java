/*
 * Single shared descriptor named "value_type"; the private constructor allows no other instance,
 * and asType returns the descriptor itself as the kind of its values.
 */
package unnamed;

/**
 * The enumeration of the kinds of values that a timeline holds, as an action gives them.
 */
public final class ValueTypeDescriptor extends ProtocolKind {
    public static final ValueTypeDescriptor INSTANCE = new ValueTypeDescriptor();

    private ValueTypeDescriptor() {
        super("value_type");
    }

    /** @return the kind of a value of the enumeration: the descriptor itself. */
    public ProtocolKind asType() {
        return this;
    }
}
