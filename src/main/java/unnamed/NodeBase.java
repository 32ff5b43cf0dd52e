package unnamed;

/**
 * A node of the mixer; each of its bases hands it out under the names of its own views.
 */
public abstract class NodeBase extends Element2 {
}
