/*
 * Singleton type of SelectableElement, named selectable_element with id 0, whose getStateClass
 * reports SelectableElement as the class of the objects it describes.
 */
package unnamed;

/**
 * The type of {@link SelectableElement}.
 */
public final class SelectableElementType extends SelectableBaseType
        implements TypeDescriptor, SyncElementBaseType, ContextHolder {
    public static final SelectableElementType INSTANCE = new SelectableElementType();

    /**
     * Being private, the constructor keeps INSTANCE the only object of this type.
     */
    private SelectableElementType() {
        super("selectable_element", 0);
    }

    @Override
    public Class getStateClass() {
        return SelectableElement.class;
    }
}
