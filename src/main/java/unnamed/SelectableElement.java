package unnamed;

/**
 * An element that a selection can hold: an indexed item or a placeholder. It is a selectable
 * object whose type is {@link SelectableElementType}.
 */
public class SelectableElement extends BaseSelectableElement implements DeviceSlot {
}
