/*
 * Tests that refreshing a panel binds its slot to its model while the current layout is still
 * valid, then marks the layout invalid and leaves the slot empty. LoggedPanel records, on each
 * bind, whether the slot's parent is the panel, whether the model is its own, and whether the
 * layout was valid.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class AbstractPanelTest {

    /** Logs what its binds see. */
    static final class LoggedPanel extends AbstractPanel {
        final List<String> log = new ArrayList<>();
        /**
         * The model set in the constructor; bind compares its argument to it by identity.
         */
        final PanelModel model = new PanelModel();

        LoggedPanel() {
            // initPanel runs before setModel, and the slot the test reads as child 0 is then in
            // place.
            initPanel();
            setModel(model);
        }

        @Override
        public void bind(final PanelSlot owner, final PanelModel bound) {
            // Captures the state at bind time, before the inherited bind runs.
            log.add("bind " + (owner.getParent() == this) + " " + (bound == model) + " layout valid "
                    + isLayoutValid());
            super.bind(owner, bound);
        }
    }

    @Test
    void refreshingBindsTheSlotToTheModelThenLaysThePanelOutAgain() {
        final LoggedPanel panel = new LoggedPanel();
        // The panel's first child is its slot.
        final PanelSlot slot = (PanelSlot) panel.getChild(0);
        slot.addChild(new Widget());
        panel.setBounds(0, 0, 100, 100);
        // A child, bounds and a layout pass give the refresh a valid layout and a non-empty slot
        // to start from.
        panel.layout();

        panel.refreshPanel();
        // Exactly one bind, which sees its own slot, its own model and a layout that was still
        // valid.
        assertEquals(List.of("bind true true layout valid true"), panel.log);
        assertFalse(panel.isLayoutValid());
        // After the refresh the layout is marked invalid and the slot's child is gone.
        assertFalse(slot.hasChildren());
    }
}
