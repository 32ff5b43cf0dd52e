package unnamed;

/**
 * A request that changes a value of an object.
 */
public interface ColorRequestHolder {
}
