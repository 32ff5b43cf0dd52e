package unnamed;

/**
 * A property set ({@link AbstractPropertySet}) that describes a part of the objects of another:
 * the keys of a property owner.
 */
public abstract class SubPropertySet extends AbstractPropertySet {
    protected SubPropertySet(final String name, final int id) {
        super(name, id);
    }
}
