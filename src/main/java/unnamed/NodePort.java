package unnamed;

/**
 * A port of a node: an object that an attribute of another object holds.
 */
public interface NodePort extends ChildModule {
}
