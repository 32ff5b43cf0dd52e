package unnamed;

/**
 * A linked object as the document's core hands it out ({@link CoreHandle}).
 */
public interface CoreTarget {
}
