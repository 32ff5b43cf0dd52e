/*
 * Passes only name, id and owner to the three-argument PointerProperty constructor; flags is
 * dropped.
 */
package unnamed;

/**
 * An attribute that points at an object: a {@link PointerProperty}, under the name by which the
 * pitch ruler's type makes it.
 */
public class PropertyDescriptor extends PointerProperty {
    /**
     * @param flags the generator's flags; none is read here
     */
    public PropertyDescriptor(final String name, final int id, final Object owner, final int flags) {
        super(name, id, owner);
    }
}
