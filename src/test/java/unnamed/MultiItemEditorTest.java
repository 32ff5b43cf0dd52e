/*
 * Exercises an editor that retitles several device nodes through one text field. setTargets fills
 * the field from the targets' titles, and confirm writes the field's text back to every target.
 * The field shows the shared title, "(mixed)" when titles differ, or an empty text when there are
 * no targets. Confirming the "(mixed)" text leaves each title as it was.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.flt.document.core.master.device.DeviceNode;
import java.util.List;
import org.junit.jupiter.api.Test;

class MultiItemEditorTest {
    /** A device node that keeps its title. */
    private static final class Node implements DeviceNode {
        /**
         * Kept in a plain field, so the test reads back exactly what the editor wrote.
         */
        private String title;

        Node(final String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public void setTitle(final String title) {
            this.title = title;
        }
    }

    @Test
    void confirmingTheFieldRetitlesEveryTargetAndShowsTheResult() {
        // Both create arguments are null; these checks need neither of them.
        final MultiItemEditor editor = MultiItemEditor.create(null, null);
        final Node bass = new Node("Bass");
        final Node lead = new Node("Lead");
        editor.setTargets(List.of(bass, lead));
        // The new text reaches the nodes only through the confirm that follows, and afterwards the
        // field shows the written title.
        editor.getField().setTextValue("Synths");
        editor.confirm();
        assertEquals("Synths", bass.getTitle());
        assertEquals("Synths", lead.getTitle());
        assertEquals("Synths", editor.getField().getText());
    }

    @Test
    void differingTitlesShowMixedAndConfirmingMixedLeavesThemAsTheyAre() {
        final MultiItemEditor editor = MultiItemEditor.create(null, null);
        final Node bass = new Node("Bass");
        final Node lead = new Node("Lead");
        editor.setTargets(List.of(bass, lead));
        assertEquals("(mixed)", editor.getField().getText());
        // The field still holds "(mixed)", so confirming applies nothing and both original titles
        // survive.
        editor.confirm();
        assertEquals("Bass", bass.getTitle());
        assertEquals("Lead", lead.getTitle());

        // Two separate nodes with equal titles count as one shared title, so the field shows that
        // title rather than "(mixed)".
        editor.setTargets(List.of(bass, new Node("Bass")));
        assertEquals("Bass", editor.getField().getText(), "equal titles show as they are");
        editor.setTargets(List.of());
        assertEquals("", editor.getField().getText(), "no targets: an empty field");
    }
}
