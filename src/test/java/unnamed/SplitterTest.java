/*
 * Checks the splitter's layout and pointer handling on a shown root. Each resize mode's split is
 * traced through two room sizes; dragging the divider rewrites the split in the mode's units; a
 * click collapses a collapsible side and shows it again; and a hidden side leaves the other the
 * whole length. Every test gets a new splitter of two panels, first shown 400 pixels plus the
 * divider wide, and resize repaints the root at a given room with the divider's width added.
 */
package unnamed;

import com.drarovan.flt.widget.screenset.Layout;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The splitter: the side that its mode sets keeps its size or its share when the splitter's size
 * changes; the divider drags, and a click on it collapses a side or shows it again.
 */
class SplitterTest {

    /** A splitter of two panels side by side, shown 400 pixels wide besides the divider. */
    private final Layout left = StudioPanel.create("left");
    private final Layout right = SongPanel.create("right");
    private final Splitter splitter = Splitter.create("split", true, left, right);
    private final WidgetRoot root = ScreensetTest.show(splitter, 400 + Splitter.DIVIDER_SIZE, 100);

    /**
     * The room excludes the divider, so the two sides share exactly room pixels.
     */
    private void resize(final int room) {
        ScreensetTest.paint(root, room + Splitter.DIVIDER_SIZE, 100);
    }

    @Test
    void theSideThatTheModeSetsKeepsItsSizeOrItsShare() {
        final SplitterResizeMode[] modes = {SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE,
            SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE, SplitterResizeMode.SPLITTER_SETS_FIRST_PROPORTION,
            SplitterResizeMode.SPLITTER_SETS_SECOND_PROPORTION};
        final double[] splits = {100, 100, 0.25, 0.25};
        // the left side's width in 400 and in 800 pixels of room
        final long[][] widths = {{100, 100}, {300, 700}, {100, 200}, {300, 600}};
        for (int i = 0; i < modes.length; i++) {
            splitter.setMode(modes[i]);
            splitter.setSplit(splits[i]);
            resize(400);
            assertEquals(widths[i][0], left.getWidth(), modes[i].getName());
            // The right side starts after the left side and the divider, and takes the rest of the
            // 400.
            assertEquals(widths[i][0] + Splitter.DIVIDER_SIZE, right.getX());
            assertEquals(400 - widths[i][0], right.getWidth());
            resize(800);
            assertEquals(widths[i][1], left.getWidth(), modes[i].getName());
        }
    }

    @Test
    void withoutASplitASizeModeStartsAtTheStartingSizeAndAProportionModeAtHalf() {
        splitter.setMode(SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE);
        resize(400);
        // Cast to long to match the type that getWidth is compared as.
        assertEquals((long) Splitter.STARTING_SIZE, left.getWidth());
        splitter.setMode(SplitterResizeMode.SPLITTER_SETS_SECOND_PROPORTION);
        resize(400);
        // With no split set, a proportion mode gives the left half of 400.
        assertEquals(200, left.getWidth());
    }

    @Test
    void draggingTheDividerSetsTheSplitInTheTermsOfTheMode() {
        splitter.setMode(SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE);
        splitter.setSplit(100);
        resize(400);
        final Widget divider = splitter.getChild(1);
        // The second side is 100 wide, so the divider starts at x 300 and the press at 301 hits
        // it. Letting go at 251 leaves a second side of 400-250=150.
        root.pointerPressed(301, 50, 1);
        root.pointerMoved(280, 50);
        root.pointerMoved(251, 50);
        root.pointerReleased(251, 50, 1);
        assertEquals(150.0, splitter.getSplit());
        resize(400);
        assertEquals(250, divider.getX());

        splitter.setMode(SplitterResizeMode.SPLITTER_SETS_FIRST_PROPORTION);
        // A first share of 0.625 of 400 puts the divider at 250; dragging it to 100 gives 100/400
        // = 0.25.
        splitter.setSplit(0.625);
        root.pointerPressed(251, 50, 1);
        root.pointerMoved(101, 50);
        root.pointerReleased(101, 50, 1);
        assertEquals(0.25, splitter.getSplit());
    }

    @Test
    void aClickOnTheDividerCollapsesTheCollapsibleSideAndShowsItAgain() {
        left.setCollapsible(true);
        // With no split the divider sits at 200, half of 400, so the press at 201 lands on it. A
        // press and a release with no move count as a click.
        resize(400);
        root.pointerPressed(201, 50, 1);
        root.pointerReleased(201, 50, 1);
        assertTrue(left.isCollapsed());
        resize(400);
        assertEquals(0, left.getWidth());
        assertEquals(400, right.getWidth(), "the other side takes the room");

        // the divider is now at the left edge: a click shows the side again at its split
        root.pointerPressed(1, 50, 1);
        root.pointerReleased(1, 50, 1);
        assertFalse(left.isCollapsed());
        resize(400);
        // Shown again, the side is back at its split: half of 400.
        assertEquals(200, left.getWidth());

        // a drag from the collapsed state shows the side where the divider is let go
        left.setCollapsed(true);
        resize(400);
        root.pointerPressed(1, 50, 1);
        root.pointerMoved(101, 50);
        root.pointerReleased(101, 50, 1);
        assertFalse(left.isCollapsed());
        resize(400);
        // The drag from x 1 to 101 shows the side 100 wide.
        assertEquals(100, left.getWidth());
    }

    @Test
    void aSideThatDoesNotShowLeavesTheOtherTheWholeLengthWithoutADivider() {
        right.setVisible(false);
        resize(400);
        // With the right side hidden, the left takes the divider's room too, and the divider has
        // no width.
        assertEquals(400 + Splitter.DIVIDER_SIZE, left.getWidth());
        assertEquals(0, splitter.getChild(1).getWidth());
    }
}
