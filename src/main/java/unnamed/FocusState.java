/*
 * Three focus levels. hasFocus is true only for FOCUSED, and false for FOCUSED_IN_PANEL.
 */
package unnamed;

/**
 * Where a widget stands in the focus of its {@link FocusScope}.
 */
public enum FocusState {
    /** Neither the widget nor its scope has the focus. */
    NOT_FOCUSED,
    /** The widget is on its scope's focus path, and the scope does not have the focus. */
    FOCUSED_IN_PANEL,
    /** The widget has the focus. */
    FOCUSED;

    /** @return whether the widget itself has the focus. */
    public boolean hasFocus() {
        return this == FOCUSED;
    }
}
