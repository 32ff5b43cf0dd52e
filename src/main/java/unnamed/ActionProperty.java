package unnamed;

/**
 * The descriptor of an action of a type, which the protocol calls on an object.
 */
public abstract class ActionProperty extends ValueAttribute {
    protected ActionProperty(final String name, final int id, final Object owner) {
        super(name, id, owner);
    }
}
