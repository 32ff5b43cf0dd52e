/*
 * Checks the marker editor over a MarkerModel of test markers. It shows the common name or
 * "(mixed)", and the common colour or ColorValue.MIXED. A new name or colour goes to every marker
 * as one step of the document reached through the markers' parent. Every test marker reports the
 * shared root as its parent, so Steps.of(root) sees each edit. An empty model shows null for both
 * name and colour.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Marker;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The editor of several markers shows their common name and colour, or the mixed ones, and
 * changes them all in one step of the document's history.
 */
class MultiMarkerEditorTest {
    /**
     * The parent of every test marker; its document context is where the editor's steps are
     * entered.
     */
    private final ObjectRef root = new ObjectRef();
    /**
     * Built with each test instance, so each test counts its steps from zero on root's document.
     */
    private final Steps steps = Steps.of(root);

    @Test
    void aNewNameRenamesEveryMarkerInOneStepAndTheMixedPlaceholderNone() {
        final TestMarker a = new TestMarker("Verse", new ColorValue(1f, 0f, 0f, 1f));
        final TestMarker b = new TestMarker("Chorus", new ColorValue(1f, 0f, 0f, 1f));
        final MultiMarkerEditor editor = MultiMarkerEditor.create(null, new MarkerModel(List.of(a, b)));
        assertEquals("(mixed)", editor.getNameText());
        // The two markers hold distinct but equal colour objects, so the common colour is judged
        // by value through isSameAs.
        assertTrue(editor.getColor().isSameAs(a.getColor()));

        // The placeholder as a name renames nothing and enters no step.
        editor.editName("(mixed)");
        assertEquals(List.of("Verse", "Chorus"), List.of(a.getName(), b.getName()));
        assertEquals(0, steps.count());

        editor.editName("Bridge");
        assertEquals(List.of("Bridge", "Bridge"), List.of(a.getName(), b.getName()));
        // Both renames share one step, and the context is no longer entered afterwards.
        assertEquals(1, steps.count());
        assertFalse(root.getDocumentContext().isEntered());
        assertEquals("Bridge", editor.getNameText());
    }

    @Test
    void differingColoursShowMixedUntilOneColourIsChosenForAll() {
        final TestMarker a = new TestMarker("A", new ColorValue(1f, 0f, 0f, 1f));
        final TestMarker b = new TestMarker("B", new ColorValue(0f, 0f, 1f, 1f));
        final MultiMarkerEditor editor = MultiMarkerEditor.create(null, new MarkerModel(List.of(a, b)));
        // Red against blue yields the MIXED constant itself.
        assertSame(ColorValue.MIXED, editor.getColor());
        assertTrue(editor.isColorMixed());

        final ColorValue green = new ColorValue(0f, 1f, 0f, 1f);
        // One step gives both markers the very same colour instance and clears the mixed state.
        editor.editColor(green);
        assertSame(green, a.getColor());
        assertSame(green, b.getColor());
        assertEquals(1, steps.count());
        assertSame(green, editor.getColor());
        assertFalse(editor.isColorMixed());

        // With no markers nothing is shown.
        final MultiMarkerEditor empty = MultiMarkerEditor.create(null, new MarkerModel(new ArrayList<>()));
        assertNull(empty.getNameText());
        assertNull(empty.getColor());
    }

    /**
     * An inner, non-static class, so getParent can return the test's own root.
     */
    private final class TestMarker implements Marker {
        private String name;
        private ColorValue color;

        TestMarker(final String name, final ColorValue color) {
            this.name = name;
            this.color = color;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(final String name) {
            this.name = name;
        }

        @Override
        public ColorValue getColor() {
            return color;
        }

        @Override
        public void setColor(final ColorValue color) {
            this.color = color;
        }

        @Override
        public ObjectRef getParent() {
            return root;
        }

        /**
         * Ignores its arguments; the parent stays root.
         */
        @Override
        public void setParent(final ParentRef feature, final ObjectRef parent) {
        }
    }
}
