/*
 * Each test builds a group holding a studio panel and a song panel, shows it through ScreensetTest
 * in a root of a given size, and clicks the toggle buttons in the group's first child. Visibility,
 * selection, collapse state and geometry are read after each click.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A group of panels: its buttons choose the panel that shows, and collapse a collapsible group;
 * linked to a panel, the group puts its buttons at that panel's bottom.
 */
class PanelGroupTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a new group, and the
     * constructor adds first and second in that order.
     */
    private final PanelGroup group = PanelGroup.create("group");
    private final ScreensetPanel first = StudioPanel.create("first");
    private final ScreensetPanel second = SongPanel.create("second");

    PanelGroupTest() {
        group.addPanel(first);
        group.addPanel(second);
    }

    private ToggleButton button(final Widget row, final int index) {
        // A button's index is the order in which its panel was added: 0 for first, 1 for second.
        return (ToggleButton) row.getChild(index);
    }

    @Test
    void theButtonOfTheShownPanelCollapsesACollapsibleGroupAndAnotherShowsItsPanel() {
        group.setCollapsible(true);
        final WidgetRoot root = ScreensetTest.show(group, 300, 200);
        final Widget buttons = group.getChild(0);
        assertTrue(first.isVisible());
        assertFalse(second.isVisible());
        // The shown panel sits directly below the button row and reaches the group's full height
        // of 200.
        assertEquals(buttons.getHeight(), first.getY());
        assertEquals(200, first.getBottom());

        // Clicking the button of the panel already shown collapses a collapsible group and
        // deselects that button.
        ScreensetTest.click(root, button(buttons, 0));
        assertTrue(group.isCollapsed());
        assertFalse(button(buttons, 0).isSelected());

        // Choosing the other panel expands the group again and switches both visibility and
        // selection to it.
        ScreensetTest.click(root, button(buttons, 1));
        assertFalse(group.isCollapsed());
        assertSame(second, group.getShownPanel());
        assertTrue(second.isVisible());
        assertFalse(first.isVisible());
        assertTrue(button(buttons, 1).isSelected());
    }

    @Test
    void theButtonOfTheShownPanelLeavesAGroupThatIsNotCollapsibleAsItIs() {
        final WidgetRoot root = ScreensetTest.show(group, 300, 200);
        // Without setCollapsible, the same click leaves the group open and its button selected.
        ScreensetTest.click(root, button(group.getChild(0), 0));
        assertFalse(group.isCollapsed());
        assertTrue(button(group.getChild(0), 0).isSelected());
    }

    @Test
    void aLinkedGroupsButtonsSitAtTheBottomOfThePanelAndItsPanelsTakeAllOfIt() {
        final ArrangerPanel arranger = ArrangerPanel.create("arranger");
        group.setLinkedPanel(arranger);
        ScreensetTest.show(Splitter.create("split", false, arranger, group), 300, 404);
        // After linking, the group's buttons are the last child of the arranger rather than a row
        // of the group.
        final Widget buttons = arranger.getChild(arranger.getChildCount() - 1);
        assertEquals(2, buttons.getChildCount());
        assertEquals(200, buttons.getBottom());
        // With no button row of its own, the group's first panel starts at y 0 and fills the 200
        // height, where the buttons also end.
        assertEquals(0, first.getY());
        assertEquals(200, first.getHeight());
    }
}
