/*
 * Builds screensets inside a widget root, lays them out and paints them into an off-screen Cairo
 * bitmap. It then checks the sizes and positions of named layout parts, the switch between layouts
 * through the mode selector, and how collapsed states carry over from one layout to another. The
 * static helpers show, paint, part and click are shared by the tests, and geometry is read only
 * after a paint at the window size.
 */
package unnamed;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.flt.widget.screenset.Layout;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The screenset of the main window, shown by a widget root as the main window shows it: its
 * layouts at their splits, the mode selector, and the collapsed states that layouts hand on.
 */
class ScreensetTest {

    /** Shows the widget at the size, laid out and painted. */
    static WidgetRoot show(final Widget content, final int width, final int height) {
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(content);
        paint(root, width, height);
        return root;
    }

    /**
     * The size is set first and a bitmap of the same size is painted. The second test calls this
     * again after a click, so the newly shown layout is laid out before it is measured.
     */
    static void paint(final WidgetRoot root, final int width, final int height) {
        root.setSize(width, height);
        root.paint(new CairoBitmap(width, height).graphics());
    }

    /** @return the part of the layout that has the id. */
    static Layout part(final Layout layout, final String id) {
        // The array lets the lambda keep what it finds. If several parts share the id, the last
        // one visited wins, and null comes back when none matches.
        final Layout[] found = new Layout[1];
        layout.forEachPart(part -> {
            if (part.getName().equals(id)) {
                found[0] = part;
            }
        });
        return found[0];
    }

    /** A click of the primary button in the middle of the widget. */
    static void click(final WidgetRoot root, final Widget widget) {
        final LongPoint at = widget.getAbsolutePosition();
        // Coordinates are absolute: the widget's absolute position plus half its size, pressed and
        // released with button 1.
        root.pointerPressed(at.getX() + widget.getWidth() / 2.0, at.getY() + widget.getHeight() / 2.0, 1);
        root.pointerReleased(at.getX() + widget.getWidth() / 2.0, at.getY() + widget.getHeight() / 2.0, 1);
    }

    @Test
    void theMainLayoutShowsTheArrangerOverItsGroupBesideTheBrowsers() {
        final Screenset screenset = DualMonitorArrangerMixerScreenset.createScreenset();
        show(screenset, 1280, 760);
        final Layout main = screenset.getShownLayout();
        assertEquals("touch_keyboard_and_main_splitter", main.getName());
        final ModeSelector modes = (ModeSelector) screenset.getChild(1);
        // The mode selector's bottom is the window's 760, and the main layout's height equals the
        // selector's y, so the layout fills exactly the room above it.
        assertEquals(760, modes.getBottom(), "the mode selector at the bottom");
        assertEquals(modes.getY(), main.getHeight());

        // Without touch input the keyboard takes no room; the inspector starts collapsed, and its
        // divider stays at the left edge
        assertFalse(part(main, "keyboard").isVisible());
        assertEquals(main.getHeight(), part(main, "inspector_main_splitter").getHeight());
        assertEquals(0, part(main, "inspector").getWidth());
        final Layout mainAndBrowser = part(main, "main_and_browser_splitter");
        // An x of one divider width means the collapsed inspector leaves only its divider to the
        // left of this splitter.
        assertEquals(Splitter.DIVIDER_SIZE, mainAndBrowser.getX());

        // The browser group keeps 222 pixels at the right
        final Layout browsers = part(main, "browser_or_inspector");
        assertEquals(222, browsers.getWidth());
        assertEquals(1280, browsers.getAbsolutePosition().getX() + browsers.getWidth());
        assertTrue(part(main, "browser").isVisible());
        assertFalse(part(main, "studio").isVisible(), "one panel of a group shows");

        // The complementary group takes 0.4 of the height under the arranger, and its buttons sit
        // at the arranger's bottom
        final Layout arranger = part(main, "arranger");
        final Layout group = part(main, "complementary_panel");
        final long room = main.getHeight() - Splitter.DIVIDER_SIZE;
        // After one divider the room is split 0.6 to 0.4: with 700 pixels of room, for example,
        // the arranger gets 420 and the group the remaining 280, the group taking any rounding.
        assertEquals(Math.round(room * 0.6), arranger.getHeight());
        assertEquals(room - Math.round(room * 0.6), group.getHeight());
        assertEquals(arranger.getWidth(), group.getWidth());
        final Widget buttons = arranger.getChild(arranger.getChildCount() - 1);
        assertEquals(4, buttons.getChildCount());
        // The last child of the arranger is the four-button row; its bottom equals the arranger's
        // height, so it sits at the arranger's lower edge in the arranger's own coordinates.
        assertEquals(arranger.getHeight(), buttons.getBottom());
    }

    @Test
    void theModeSelectorShowsTheSecondaryLayoutWithTheMixerBesideTheBrowsers() {
        final Screenset screenset = DualMonitorArrangerMixerScreenset.createScreenset();
        final WidgetRoot root = show(screenset, 1280, 760);
        final Layout main = screenset.getShownLayout();
        final ModeSelector modes = (ModeSelector) screenset.getChild(1);
        click(root, modes.getChild(1));
        paint(root, 1280, 760);
        final Layout secondary = screenset.getShownLayout();
        assertEquals("touch_keyboard_and_main_splitter2", secondary.getName());
        // The earlier main layout now has no parent, so showing the secondary layout detaches it.
        assertNull(main.getParent());
        // the mixer has the room that the browser group, at the splitter's starting size, leaves
        final Layout mixer = part(secondary, "mixer");
        // The mixer's width is the window width less one divider and the browser group's starting
        // size.
        assertEquals(1280 - Splitter.DIVIDER_SIZE - (long) Splitter.STARTING_SIZE, mixer.getWidth());
        assertTrue(((ToggleButton) modes.getChild(1)).isSelected());
        assertFalse(((ToggleButton) modes.getChild(0)).isSelected());
    }

    @Test
    void touchInputShowsTheTouchOnlyKeyboard() {
        final Screenset screenset = DualMonitorArrangerMixerScreenset.createScreenset();
        // Touch input is set before the first show, so the first layout pass already includes the
        // keyboard.
        screenset.setTouchInput(true);
        show(screenset, 1280, 760);
        final Layout main = screenset.getShownLayout();
        final Layout keyboard = part(main, "keyboard");
        assertTrue(keyboard.isVisible());
        assertEquals(220, keyboard.getHeight());
        assertEquals(main.getHeight(), keyboard.getBottom());
    }

    @Test
    void aPartThatRemembersItsStateHandsItToThePartOfItsIdInTheLayoutShown() {
        final Screenset screenset = Screenset.create("test");
        final Layout[] remembering = new Layout[2];
        final Layout[] forgetting = new Layout[2];
        for (int i = 0; i < 2; i++) {
            remembering[i] = StudioPanel.create("remembers");
            remembering[i].setRemembersState(true);
            forgetting[i] = SongPanel.create("forgets");
            // Both layouts hold parts with the same two ids, which is how a state finds its
            // counterpart; only the studio panels are marked to remember.
            screenset.addLayout(Splitter.create("layout" + i, true, remembering[i], forgetting[i]));
        }
        assertSame(screenset.getLayouts().get(0), screenset.getShownLayout(), "the first one added shows");
        remembering[0].setCollapsed(true);
        forgetting[0].setCollapsed(true);

        // Showing the other layout copies the collapsed state only to the remembering part, while
        // the forgetting part keeps its own.
        screenset.showLayout(screenset.getLayouts().get(1));
        assertTrue(remembering[1].isCollapsed());
        assertFalse(forgetting[1].isCollapsed());

        remembering[1].setCollapsed(false);
        screenset.showLayout(screenset.getLayouts().get(0));
        assertFalse(remembering[0].isCollapsed());
        assertTrue(forgetting[0].isCollapsed());
    }
}
