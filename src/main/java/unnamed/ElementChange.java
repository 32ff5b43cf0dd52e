package unnamed;

/**
 * A change of an element of a timeline's model.
 */
public class ElementChange {
}
