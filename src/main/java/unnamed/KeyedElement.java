package unnamed;

/**
 * An element kept under a key, as its base hands it out.
 */
public abstract class KeyedElement extends BaseKeyedElement implements KeyedNode, ChildHandle {
}
