package unnamed;

/**
 * The object that holds a bound item.
 */
public class ItemOwner {
}
