/*
 * Builds the editing widgets for a parameter: a slider made straight from the parameter, or a
 * chooser over a list whose selection is read from and written back to the parameter.
 */
package unnamed;

import java.util.List;

/**
 * The editors of a mapping's values: a slider of a number, a chooser among choices.
 */
final class ValueEditors {
    private ValueEditors() {
    }

    static SliderControl createSlider(final DataSource parameter) {
        return SliderControl.create(parameter);
    }

    /** @return a chooser that shows the parameter's choice and sets the one chosen. */
    static ChooserWidget createChooser(final DataSource parameter, final List<?> choices) {
        final ChooserWidget chooser = ChooserWidget.create(choices);
        // The selection is set before the listener is installed, so showing the current choice
        // never writes it back.
        chooser.selectionProperty().set(parameter.getValue());
        chooser.setSelectionListener((widget, index) -> parameter.setValue(choices.get(index)));
        return chooser;
    }
}
