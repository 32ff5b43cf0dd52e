package unnamed;

/**
 * Where a drag over a view would drop.
 */
public interface DropLocation {
}
