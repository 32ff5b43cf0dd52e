package unnamed;

/**
 * An attribute whose value is one of the values of an enumeration.
 */
public abstract class ModeSetting extends ValueAttribute {
    protected ModeSetting(final String name, final int id, final Object owner) {
        super(name, id, owner);
    }
}
