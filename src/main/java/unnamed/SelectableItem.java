package unnamed;

/**
 * Declares no members; its whole contract comes from SelectableItemBase.
 */
public interface SelectableItem extends SelectableItemBase {
}
