package unnamed;

/**
 * The type of a request about an object of a document.
 */
public interface ChildListHolder {
}
