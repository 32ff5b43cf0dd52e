package unnamed;

/**
 * A label that a property owner holds, as the owner hands it out.
 */
public interface LabelRef {
}
