package unnamed;

/**
 * A label that an attribute of a property owner holds: it knows its owner.
 */
public interface Label extends LabelRef, ChildModule {
}
