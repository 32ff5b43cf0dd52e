/*
 * Checks the property editor over a selection of coloured items. It reports the common title and
 * colour, or the mixed markers, and skips a title edit whose text is the "(mixed)" placeholder.
 * Every real edit becomes exactly one entered step of the document, counted by a listener on
 * contextEntered. JUnit makes a new test instance per method by default, so the steps counter
 * starts at zero.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.DocumentListener;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The editor of several items shows their common title and colour, or the mixed ones, and changes
 * them all in one step of the document's history.
 */
class MultiItemPropertyEditorTest {
    /**
     * Raised each time the document context is entered; each edit of title or colour should add
     * exactly one.
     */
    private int steps;

    @Test
    void theItemsShowMixedUntilOneTitleAndColourIsSetForAllInOneStepEach() {
        // A fresh document with an empty model and root, so every entered step seen here comes
        // from the editor.
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        document.addDocumentListener(new DocumentListener() {
            @Override
            public void contextEntered(final Context context) {
                steps++;
            }
        });
        // Red and blue differ, so the colour shows as mixed, and the titles differ as well.
        final TestItem a = new TestItem("Bass", new ItemColor(1f, 0f, 0f, 1f));
        final TestItem b = new TestItem("Drums", new ItemColor(0f, 0f, 1f, 1f));
        final MultiItemPropertyEditor editor = MultiItemPropertyEditor.create(null,
            new SelectionContext(document, List.of(a, b)));
        assertEquals("(mixed)", editor.getTitle());
        // The editor returns the MIXED constant itself, which is why assertSame is used rather
        // than a value comparison.
        assertSame(ItemColor.MIXED, editor.getColor());
        assertTrue(editor.isColorMixed());

        // The placeholder text changes no title and enters no step.
        editor.editTitle("(mixed)");
        assertEquals(List.of("Bass", "Drums"), List.of(a.getTitle(), b.getTitle()));
        assertEquals(0, steps);

        editor.editTitle("Rhythm");
        final ItemColor green = new ItemColor(0f, 1f, 0f, 1f);
        editor.editColor(green);
        assertEquals(List.of("Rhythm", "Rhythm"), List.of(a.getTitle(), b.getTitle()));
        assertSame(green, b.getColor());
        // One step for the title and one for the colour, so the count is 2 and the context is left
        // again afterwards.
        assertEquals(2, steps);
        assertFalse(document.isEntered());
        // Once both items share the new values, the editor reads them as common values and the
        // colour is no longer mixed.
        assertEquals("Rhythm", editor.getTitle());
        assertSame(green, editor.getColor());
        assertFalse(editor.isColorMixed());
    }

    /**
     * Stores title and colour in fields, so the test sees what the editor writes to each item.
     */
    private static final class TestItem implements ColoredItem {
        private String title;
        private ItemColor color;

        TestItem(final String title, final ItemColor color) {
            this.title = title;
            this.color = color;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public void setTitle(final String title) {
            this.title = title;
        }

        @Override
        public ItemColor getColor() {
            return color;
        }

        @Override
        public void setColor(final ItemColor color) {
            this.color = color;
        }
    }
}
