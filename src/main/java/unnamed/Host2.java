/*
 * A singleton type registered under the name "selectable" with id 0, whose state objects are
 * SelectionView instances.
 */
package unnamed;

/**
 * The type that declares the selection mode of {@link SelectableBase}; its objects are
 * {@link SelectionView}s.
 */
public final class Host2 extends SelectableBaseType implements HostRef {
    public static final Host2 INSTANCE = new Host2();

    private ModeSetting selectionParameter;

    private Host2() {
        super("selectable", 0);
    }

    @Override
    public Class getStateClass() {
        return SelectionView.class;
    }

    /** @return the attribute of the selection mode, which a new object has as object selection. */
    public ModeSetting getSelectionParameter() {
        // Created on the first call and cached, so later calls return the same setting, with
        // object selection from SelectionModeOptions as its default.
        if (selectionParameter == null) {
            selectionParameter = new ModeSetting("selection", 0, this, SelectionModeOptions.INSTANCE,
                    SelectionMode.OBJECT_SELECTION, 0);
        }
        return selectionParameter;
    }
}
