/*
 * Shows which snap mode, from a fixed array, the items of an editor's selection have in common.
 * update reads the items' values as indices into the array, and getChoice returns the shared mode
 * or null.
 */
package unnamed;

import java.util.List;

/**
 * A handle of a choice of timing of the selection, such as its snap grid, known by the id of its
 * parameter: it shows the choice that the items share, or none where they differ.
 */
public class ChoiceHandle extends SelectionHandle implements TimeValue {
    private final SnapMode[] choices;
    private final int id;
    private SnapMode choice;

    private ChoiceHandle(final PropertyTarget editor, final SnapMode[] choices, final int id) {
        super(editor);
        this.choices = choices;
        this.id = id;
    }

    public static ChoiceHandle create(final PropertyTarget editor, final SnapMode[] choices, final int id) {
        return new ChoiceHandle(editor, choices, id);
    }

    public int getParameterId() {
        return id;
    }

    /** The items hold the index of their choice. */
    @Override
    public void update() {
        final List<Double> values = selectionValues();
        choice = null;
        // With values 2.0 and 2.0 the mode at index 2 is chosen. With 1.0 and 2.0, with no values,
        // or with an index outside the array, the choice is null.
        if (!values.isEmpty() && values.stream().distinct().count() == 1) {
            final int index = values.get(0).intValue();
            choice = index >= 0 && index < choices.length ? choices[index] : null;
        }
    }

    /** @return the choice that the items share, or null. */
    public SnapMode getChoice() {
        return choice;
    }
}
