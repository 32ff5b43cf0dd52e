/*
 * Checks a selectable element's selection mode. Setting the mode records one step in the element's
 * document and fires no selection listener. The stored reference carries the parameter from
 * Host2.INSTANCE. A null mode, a second dispose and the selection-view getter each throw.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The selection mode of a selectable element ({@link SelectableBase}) and the views that its
 * generated code hands it out as.
 */
class SelectableBaseTest {

    /** Setting the mode the element has is a step of its document, and tells nobody. */
    @Test
    void theModeSetAgainIsAStepThatTellsNobody() {
        final SelectableElement element = new SelectableElement();
        // The steps are taken before the only setSelection call, so the expected count of 1 is
        // that call's step.
        final Steps steps = Steps.of(element);
        final List<Object> heard = new ArrayList<>();
        element.addSelectionListener(heard::add);

        element.setSelection(SelectionMode.OBJECT_SELECTION);
        assertEquals(1, steps.count());
        assertTrue(heard.isEmpty());
        assertEquals(SelectionMode.OBJECT_SELECTION, element.getSelection());
        assertSame(Host2.INSTANCE.getSelectionParameter(), element.getSelectionRef().getAttribute());
    }

    @Test
    void ruleNoModeFailsTheGuardAnElementIsNoSelectionViewAndIsDisposedOnce() {
        final SelectableElement element = new SelectableElement();
        // A null mode is refused by an assert, so this needs assertions enabled when the tests
        // run.
        assertThrows(AssertionError.class, () -> element.setSelection(null));
        assertSame(element, element.asSyncElementBase());
        // The element is its own sync-element view but not a selection view, so the getter fails
        // its cast.
        assertThrows(ClassCastException.class, element::getSelectionView);
        element.dispose();
        // The second dispose trips an assert, so an element can be disposed once only.
        assertThrows(AssertionError.class, element::dispose);
    }
}
