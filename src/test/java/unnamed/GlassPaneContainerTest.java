/*
 * Tests how a GlassPaneContainer lays out its children. Each child may have a layout callback that
 * sets its bounds, a child with a null layout takes the whole pane, and a hidden child is skipped.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GlassPaneContainerTest {

    @Test
    void placesChildrenByTheirLayoutOrFillsThePaneWithThem() {
        final GlassPaneContainer pane = GlassPaneContainer.create();
        final Widget placed = new Widget();
        final Widget aligned = new Widget();
        final Widget hidden = new Widget();
        // Counts calls of placed's layout, so the test sees it run once and never again after the
        // child is removed.
        final int[] calls = {0};
        pane.setLayout(placed, w -> {
            calls[0]++;
            w.setBounds(5, 6, 7, 8);
        });
        pane.setLayout(aligned, null);
        // This layout fails the test if it ever runs, so hiding the child must keep layout from
        // calling it.
        pane.setLayout(hidden, w -> fail("a hidden child is not laid out"));
        hidden.setVisible(false);
        pane.setBounds(0, 0, 100, 50);
        pane.layout();
        assertEquals(1, calls[0]);
        assertEquals(5, placed.getX());
        assertEquals(8, placed.getHeight());
        assertEquals(100, aligned.getWidth(), "a child without a layout fills the pane");
        assertEquals(50, aligned.getHeight());

        pane.removeChild(placed);
        // removeChild drops the layout set for placed. Attached again, it has none and fills the
        // new 80 by 40 bounds.
        pane.attach(placed);
        pane.setBounds(0, 0, 80, 40);
        pane.layout();
        assertEquals(1, calls[0], "the layout went with the child");
        assertEquals(80, placed.getWidth());
        // Runs validate on the pane as laid out. The test needs only that it does not throw.
        pane.validate();
    }
}
