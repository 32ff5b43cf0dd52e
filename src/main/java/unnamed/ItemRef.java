package unnamed;

/**
 * A search item that another refers to.
 */
public interface ItemRef {
}
