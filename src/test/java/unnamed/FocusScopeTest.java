/*
 * Tests how a FocusScope passes the focus among its widgets. shownScope puts each scope under a
 * WidgetRoot. Field is a widget that takes the focus by default and is found by its label. The
 * tests check focus states, the scope's first child and lookups by FocusKey.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FocusScopeTest {

    /** A widget that takes the focus, reached by its label. */
    static final class Field extends Widget {
        Field(final String label) {
            setLabel(label);
        }

        @Override
        protected boolean acceptsFocusByDefault() {
            return true;
        }
    }

    private static FocusScope shownScope() {
        final FocusScope scope = FocusScope.create();
        // The root gets a do-nothing runnable, and the scope becomes its content before any child
        // is added.
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(scope);
        return scope;
    }

    @Test
    void focusMovesThroughTheScopesWidgets() {
        final FocusScope scope = shownScope();
        final Field name = new Field("Name");
        final Field tempo = new Field("Tempo");
        scope.addChild(name);
        // name becomes the default before tempo is added, so the focus path goes to name, not
        // tempo.
        scope.setDefaultChild(name);
        scope.addChild(tempo);
        // A child added while nothing has the focus path gives it to the default child.
        assertEquals(FocusState.FOCUSED_IN_PANEL, name.getFocusState());
        assertSame(name, scope.getFirstChild());

        // Forced, the scope takes the focus, and the focus path moves from the old child to the new.
        scope.setFocusedChild(tempo, true);
        assertEquals(FocusState.NOT_FOCUSED, name.getFocusState());
        assertEquals(FocusState.FOCUSED, scope.getFocusState());
        assertEquals(FocusState.FOCUSED, tempo.getFocusState());
        assertSame(tempo, scope.getFirstChild());
        // The key "tempo" finds the field labelled Tempo. Keys match labels whatever the case, as
        // PAN and mixer show below.
        assertSame(tempo, scope.findFocusTargetByKey(new FocusKey("tempo")));

        // Removing the focused child gives the focus back to the default child.
        scope.removeChild(tempo);
        assertSame(name, scope.getFirstChild());
        assertEquals(FocusState.FOCUSED, name.getFocusState());
    }

    @Test
    void focusRules() {
        final FocusScope scope = shownScope();
        final Widget box = new Widget();
        final Field field = new Field("Pan");
        scope.addChild(box);
        box.addChild(field);
        // box sits between scope and field, and field still finds scope as its parent scope.
        assertSame(scope, field.getParentScope(), "the nearest scope, through plain widgets");
        assertFalse(box.isFocusable(), "a plain widget takes no focus");
        assertFalse(scope.isFocusTarget(), "a scope gives the focus to its children");

        assertTrue(field.accepts(new FocusRequest(null)));
        // Both a request without a key and one whose key matches the label, PAN for Pan, are
        // taken. A request for Tempo is not.
        assertTrue(field.accepts(new FocusRequest(new FocusKey("PAN"))));
        assertFalse(field.accepts(new FocusRequest(new FocusKey("Tempo"))));
        field.setVisible(false);
        assertFalse(field.accepts(new FocusRequest(null)), "a hidden widget takes no focus");

        // An empty scope answers for itself by its own key.
        final FocusScope empty = shownScope();
        empty.setLabel("Mixer");
        // With no children, the scope matches the key against its own label.
        assertSame(empty, empty.findFocusTargetByKey(new FocusKey("mixer")));
        assertNull(empty.findFocusTargetByKey(new FocusKey("Arranger")));
    }
}
