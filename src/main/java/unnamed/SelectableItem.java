package unnamed;

/**
 * Declares no members; its whole contract comes from SelectableItemBase.
 */
public interface SelectableItem extends SelectableItemBase {
    /** @return the item as the type, or null where it is none. */
    default Object adaptTo(final Class type) {
        return type.isInstance(this) ? this : null;
    }
}
