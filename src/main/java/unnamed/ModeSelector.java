/*
 * Horizontal row of toggle buttons, one per screenset layout. addMode appends a button with a
 * translated label whose click runs the caller's action, and setChosen turns on only the button at
 * an index. Buttons are found by child position, so the index given to setChosen follows the order
 * of the addMode calls.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.widget.screenset.Layout;

/**
 * A row of buttons, one for each layout of a screenset, that chooses between them; the button of
 * the layout that shows is on. A button's text is that of the key "SELECTOR.LAYOUT" of their ids.
 */
public class ModeSelector extends LinearLayout {
    private final String id;

    public static ModeSelector create(final String id) {
        final ModeSelector selector = new ModeSelector(id);
        selector.initOrientation(Orientation.HORIZONTAL);
        selector.initializeLayout();
        return selector;
    }

    protected ModeSelector(final String id) {
        this.id = id;
    }

    /** Adds a button for the layout after the others: a click on it runs the action. */
    void addMode(final Layout layout, final Runnable action) {
        final ToggleButton button = ToggleButton.create();
        // With id "SELECTOR" and a layout named "MIX", the key translated is "SELECTOR.MIX".
        final String text = Localization.translate(id + "." + layout.getName());
        button.addChild(ImageWidget.wrapWithInsets(TextLabel.createWithText(text), 6, 6, 2, 2));
        button.setWeight(0);
        button.setClickListener(clicked -> action.run());
        addChild(button);
    }

    /** The button of the layout at the index is on, the others off. */
    void setChosen(final int index) {
        // An index outside 0 to count-1 turns every button off, and so does -1.
        for (int i = 0; i < getChildCount(); i++) {
            ((ToggleButton) getChild(i)).selectedProperty().set(i == index);
        }
    }
}
