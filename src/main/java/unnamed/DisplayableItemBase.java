package unnamed;

/**
 * An item that can be shown.
 */
public interface DisplayableItemBase {
}
