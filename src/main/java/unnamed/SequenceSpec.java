/*
 * Property descriptor that passes its name, id, owner and flags unchanged to PropertyDescriptor
 * and adds nothing of its own.
 */
package unnamed;

/**
 * An attribute that points at the note sequence that a widget shows: a {@link PointerProperty}, as
 * the pitch ruler's {@link PropertyDescriptor} of the same name.
 */
public class SequenceSpec extends PropertyDescriptor {
    /**
     * @param flags the generator's flags; none is read here
     */
    public SequenceSpec(final String name, final int id, final Object owner, final int flags) {
        super(name, id, owner, flags);
    }
}
