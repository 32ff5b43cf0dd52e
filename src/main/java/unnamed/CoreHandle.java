package unnamed;

/**
 * A linked object as the document's core hands it out: the class of the objects that the type of
 * linked objects ({@link SlotKeys}) makes.
 */
public abstract class CoreHandle extends AbstractLinkedObject implements CoreTarget {
}
