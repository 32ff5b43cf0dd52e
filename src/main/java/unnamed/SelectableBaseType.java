/*
 * Abstract base for the types of objects that hold a selection mode; it only passes a type name
 * and a numeric id up to DeviceContentsBase.
 */
package unnamed;

/**
 * The type of the objects that hold a selection mode ({@link SelectableBase}), and the type that
 * the types of such objects derive from.
 */
public abstract class SelectableBaseType extends DeviceContentsBase<SelectableBase> {
    protected SelectableBaseType(final String name, final int id) {
        super(name, id);
    }
}
