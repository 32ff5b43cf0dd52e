/*
 * Tests the document editor panel and the widgets around it. The first two tests start the whole
 * program, drive its toolbar and window through MainWindowDriver and UiThread, and read the widget
 * tree on the UI thread. The rest build panels, panes, menus and policies by hand. Lanes is a
 * small document whose lanes live in one item list of an ObjectRef, so a test can add and remove
 * lanes and watch widgets follow them through the observers Lanes passes on. Each program test
 * calls exitProgram in a finally block, so a failed assert still stops the program.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.Project;
import com.drarovan.flt.document.core.iface.Section;
import com.drarovan.flt.document.core.iface.Timeline;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.choose;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.menuButton;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The editor panel of a document: its track list, arrangement and mixer show a row for each of
 * the document's tracks, and follow the tracks added.
 */
class EditorPanelTest {

    /** A lane of a document: an object of the model, as the document's tracks are. */
    static final class Lane extends ObjectRef implements Section {
    }

    /** A document whose lanes are the items of one list of an object. */
    static final class Lanes implements Document {
        /**
         * Holds the lanes as the items of its "lanes" list. Every lane method below reads or
         * observes this one list, and the column test removes items from it directly.
         */
        final ObjectRef owner = new ObjectRef();
        /**
         * Built from this document. The menu test reaches the window pane settings through it.
         */
        final Project project = new Project(this);

        Lane add() {
            final Lane lane = new Lane();
            // Inserts at index getLaneCount(), which is the end: with two lanes the new one goes
            // to index 2, so lanes keep the order they were added in.
            owner.insertItemAt("lanes", getLaneCount(), lane);
            return lane;
        }

        @Override
        public Project getProject() {
            return project;
        }

        @Override
        public DocumentContext getContext() {
            // Answers null, as getArrangementTimeline, getLaunchMatrix and getTrackGroup do. The
            // tests here use only the project, the lanes and the titles.
            return null;
        }

        @Override
        public Timeline getArrangementTimeline() {
            return null;
        }

        @Override
        public Object getLaunchMatrix() {
            return null;
        }

        @Override
        public int getLaneCount() {
            return owner.getItemList("lanes").size();
        }

        @Override
        public Section getLane(final int index) {
            // The cast holds for lanes put in by add, since Lane is a Section.
            return (Section) owner.getItemList("lanes").get(index);
        }

        @Override
        public void addLaneObserver(final Observer observer) {
            // Observers go straight onto the item list. A widget observing the lanes therefore
            // hears every insert and removal made on owner, including ones made without add.
            owner.addItemObserver("lanes", observer);
        }

        @Override
        public void removeLaneObserver(final Observer observer) {
            owner.removeItemObserver("lanes", observer);
        }

        @Override
        public TrackGroup getTrackGroup() {
            return null;
        }

        @Override
        public TextSource getTitle() {
            return new TextSource("Lanes");
        }

        @Override
        public TextSource getSubtitle() {
            return new TextSource("");
        }
    }

    /**
     * The arranger panel of the main window shows the editor panel of the program's
     * document; a track added to the document shows in its track list, its arrangement and its
     * mixer, under its name.
     */
    @Test
    void theArrangerShowsTheDocumentsTracksAndATrackAdded() throws Exception {
        startProgram();
        // Waits until the main window's transport toolbar exists; choose and menuButton need it
        // later.
        final TransportToolbar toolbar = awaitToolbar();
        try {
            // The lambda runs on the UI thread through onUi. Its return value, the track count
            // after one track is added, carries over to the second half of the test.
            final int shown = onUi(() -> {
                final DocumentContext document = Application.get().getDocument();
                final EditorPanel editor = (EditorPanel) WidgetNavigation.findFirstDescendant(
                        Application.get().getMainWindow().getContent(), EditorPanel.class);
                assertNotNull(editor, "the arranger panel shows the editor panel");
                assertSame(document, editor.getDocument());
                // The expected row count comes from the document's own track count rather than a
                // fixed number, so the test holds whatever tracks the program's document starts
                // with.
                final int tracks = document.getCore().getTracks().size();
                assertEquals(tracks, editor.getTrackList().getRowCount());

                final DocumentTrack track = DocumentTrack.create();
                track.setName("Bass");
                // Adds the track straight to the document's core. The asserts right after it
                // expect the list and the mixer to show the new row before the lambda returns,
                // with no wait: with 2 tracks before, both must show 3 rows.
                document.getCore().addTrack(track);
                assertEquals(tracks + 1, editor.getTrackList().getRowCount());
                assertEquals(tracks + 1, editor.getMixer().getRowCount());
                // Finds the track's header row by the track itself. Its first TextLabel must read
                // the name set before the track was added.
                final Widget header = editor.getTrackList().findRow(track);
                assertEquals("Bass", ((TextLabel) WidgetNavigation.findFirstDescendant(header, TextLabel.class)).getText());
                // findLane(document) gives the arrangement's lane widget for this document, which
                // must hold a widget for the new track.
                assertNotNull(editor.findLane(document).findWidget(track), "the arrangement has the track's row");
                return tracks + 1;
            });

            // The Add menu's track goes after the others, in the list and the mixer
            await(() -> onUi(menuButton(toolbar, "Add")::getWidth) != 0);
            // Adds a track through the program's own menu rather than the core. The await before
            // it keeps the click from happening before the Add button has a width.
            choose(toolbar, "Add", "Track");
            onUi(() -> {
                // Looks the editor panel up again on the UI thread. The counts must grow from
                // shown to shown + 1.
                final EditorPanel editor = (EditorPanel) WidgetNavigation.findFirstDescendant(
                        Application.get().getMainWindow().getContent(), EditorPanel.class);
                assertEquals(shown + 1, Application.get().getDocument().getCore().getTracks().size());
                assertEquals(shown + 1, editor.getTrackList().getRowCount());
                assertEquals(shown + 1, editor.getMixer().getRowCount());
                return null;
            });
        } finally {
            exitProgram();
        }
    }

    /**
     * In the main window, a press on the row of a track added selects it, which Add > Clip and
     * Add > Device need; the row shows the track's name.
     */
    @Test
    void aPressOnATracksRowSelectsIt() throws Exception {
        startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            // The Add button must be laid out, with a width other than 0, before choose can press
            // it.
            await(() -> onUi(menuButton(toolbar, "Add")::getWidth) != 0);
            choose(toolbar, "Add", "Track");
            final DocumentContext document = onUi(() -> Application.get().getDocument());
            // Takes the last track of the core, which is the one Add > Track just made, since a
            // new track goes after the others.
            final DocumentTrack track = onUi(() -> (DocumentTrack) document.getCore().getTracks()
                    .get(document.getCore().getTracks().size() - 1));
            // Fetches the document, the track and the editor panel on the UI thread and keeps them
            // for the later onUi calls.
            final EditorPanel editor = onUi(() -> (EditorPanel) WidgetNavigation.findFirstDescendant(
                    Application.get().getMainWindow().getContent(), EditorPanel.class));
            // the editor panel lays out the track's row once the window paints
            await(() -> onUi(() -> editor.findLane(document).findWidget(track).getWidth() > 0));
            final Widget row = onUi(() -> editor.findLane(document).findWidget(track));
            // The row's first TextLabel must show the name the track holds, whatever name the
            // program gave it.
            assertEquals(onUi(track::getName), onUi(() -> ((TextLabel) WidgetNavigation.findFirstDescendant(row,
                    TextLabel.class)).getText()));

            // Sends a real press on the row through the frame's surface rather than a call on the
            // model. It must make this track the document's selected track.
            click(frameSurface(), row);
            assertSame(track, onUi(() -> document.selectedTrack().get()));
            // Opens the Add menu so its entries can be read from the popup of the toolbar's widget
            // root.
            click(frameSurface(), menuButton(toolbar, "Add"));
            final List<Object> entries = onUi(() -> toolbar.getWidgetRoot().getPopup().getMenu().getEntries());
            // Entries 1 and 2 are Add > Device and Add > Clip. Both must be enabled once a track
            // is selected.
            assertTrue(((MenuItem) entries.get(1)).enabledProperty().get(), "Add > Device");
            assertTrue(((MenuItem) entries.get(2)).enabledProperty().get(), "Add > Clip");
        } finally {
            exitProgram();
        }
    }

    /**
     * The filter of the editor panel takes the lane widget of the very document it is given: not
     * that of another document, nor another widget; what is no widget it refuses.
     */
    @Test
    void theFilterTakesTheLaneWidgetOfItsDocumentAlone() {
        final Lanes document = new Lanes();
        // Built with null as its first argument. The test varies only the document and the object
        // given to accepts.
        final DocumentFilter filter = new DocumentFilter(null, document);
        assertTrue(filter.accepts(TrackLaneWidget.create(document, false)));
        // Lanes does not override equals, so a second Lanes is a different document even though it
        // holds the same, empty, list of lanes. Its lane widget is refused.
        assertFalse(filter.accepts(TrackLaneWidget.create(new Lanes(), false)));
        assertFalse(filter.accepts(new Widget()));
        // A string is no widget at all. accepts throws ClassCastException for it rather than
        // answering false.
        assertThrows(ClassCastException.class, () -> filter.accepts("lane"));
    }

    /**
     * While a root shows a column of lanes, it follows the lanes that go into the document and
     * out of it; unshown, it hears of none, and shown again it shows the lanes as they are.
     */
    @Test
    void aColumnFollowsItsDocumentsLanesWhileShown() {
        final Lanes document = new Lanes();
        final Lane first = document.add();
        // Made while unshown, the widget still has a row for the lane already in the document,
        // first.
        final TrackLaneWidget lanes = TrackLaneWidget.create(document, false);
        assertEquals(1, lanes.getRowCount());

        final Widget holder = new Widget();
        // A WidgetRoot with a do-nothing runnable takes holder as its content. Adding lanes to
        // holder puts it in that root, and from then on lanes follows the document's list.
        new WidgetRoot(() -> { }).setContent(holder);
        holder.addChild(lanes);
        final Lane second = document.add();
        assertEquals(2, lanes.getRowCount());
        assertNotNull(lanes.findWidget(second));
        // Removes the first lane from the list directly, not through Lanes. The widget drops
        // first's row, and second's row becomes child 0.
        document.owner.removeItemAt("lanes", 0);
        assertNull(lanes.findWidget(first));
        assertSame(lanes.getChild(0), lanes.findWidget(second));

        // Taken out of the tree, the widget hears nothing more. The lane added next leaves it at 1
        // row while the document holds 2.
        holder.removeChild(lanes);
        document.add();
        assertEquals(1, lanes.getRowCount());
        // Put back, it shows the document as it is now: second and the lane added while unshown
        // make 2 rows.
        holder.addChild(lanes);
        assertEquals(2, lanes.getRowCount());
    }

    /**
     * The split pane's divider sets the split as its mode says: a size of the first side kept as
     * the pane grows, or a proportion; a click collapses the collapsible side, and another shows it.
     */
    @Test
    void theSplitFollowsItsModeAndAClickCollapsesASide() {
        final Widget first = new Widget();
        final Widget second = new Widget();
        // The split is horizontal, so the widths checked below are the sizes the divider sets.
        final SplitPane pane = SplitPane.create(Orientation.HORIZONTAL, first, second);
        pane.setDividerSize(5);
        pane.setResizeBehavior(SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE);
        // 405 wide with a 5-wide divider leaves 400 for the two sides. The sides take their widths
        // only in layout, which is why each change is followed by layout().
        pane.setBounds(0, 0, 405, 100);
        pane.dragTo(100);
        pane.layout();
        assertEquals(100, first.getWidth());
        // Grown to 805, SPLITTER_SETS_FIRST_SIZE keeps the first side at 100 and gives the second
        // the rest: 805 - 5 - 100 = 700.
        pane.setBounds(0, 0, 805, 100);
        pane.layout();
        assertEquals(100, first.getWidth(), "the first side keeps its size");
        assertEquals(700, second.getWidth());

        pane.setResizeBehavior(SplitterResizeMode.SPLITTER_SETS_FIRST_PROPORTION);
        // Dragged to 200 while 805 wide, the first side holds 200 of the 800 left after the
        // divider, a quarter. Shrunk back to 405, a quarter of 400 is 100.
        pane.dragTo(200);
        pane.setBounds(0, 0, 405, 100);
        pane.layout();
        assertEquals(100, first.getWidth(), "the first side keeps its share");

        // With neither side made collapsible yet, the toggle changes nothing.
        pane.toggleCollapsed();
        pane.layout();
        assertEquals(100, first.getWidth(), "no side is collapsible");
        pane.setSecondCollapsible(true);
        // With the second side collapsible, the toggle gives the first side all 400 and the second
        // 0. The next toggle brings back 100, the width the proportion gives.
        pane.toggleCollapsed();
        pane.layout();
        assertEquals(400, first.getWidth());
        assertEquals(0, second.getWidth());
        pane.toggleCollapsed();
        pane.layout();
        assertEquals(100, first.getWidth());
    }

    /**
     * A panel's menu entries show or hide the parts of the window's panes, and a finished menu
     * neither ends with a line nor has two in a row.
     */
    @Test
    void thePanelsMenuTogglesThePanesAndAFinishedMenuDropsStrayLines() {
        final Lanes document = new Lanes();
        final DocumentPanel panel = new DocumentPanel();
        // Ties the panel to the document. The actions below change this document's window pane
        // settings, read through its project.
        panel.initPanel(document, false, false);
        final WindowPaneSettings panes = document.getProject().getDisplaySettings().getWindowPaneSettings();
        final Menu menu = new Menu();
        final MenuItem trackList = menu.addAction(panel, PanelMenuActions.SHOW_TRACK_LIST);
        menu.addSeparator();
        menu.addSeparator();
        final MenuItem launcher = menu.addAction(panel, PanelMenuActions.SHOW_LAUNCHER);
        menu.addSeparator();
        // finish keeps one of the two separators in a row and drops the one at the end, leaving
        // three entries.
        menu.finish();
        assertEquals(List.of(trackList, Menu.SEPARATOR, launcher), menu.getEntries());

        // The first choose hides the track list and the second shows it again. The launcher needs
        // one choose to show.
        trackList.choose();
        assertFalse(panes.isTrackListVisible());
        launcher.choose();
        assertTrue(panes.launcherVisible().get());
        trackList.choose();
        assertTrue(panes.isTrackListVisible());
    }

    /** A panel runs the actions forwarded to it under their key, and no other. */
    @Test
    void aPanelRunsTheActionsForwardedUnderTheirKey() {
        final DocumentPanel panel = new DocumentPanel();
        final List<String> ran = new ArrayList<>();
        // Forwards one action under ActionKey.PRIMARY, which records its run in ran.
        panel.attach(ActionForwarding.of(new ActionForwarding.KeyedAction(ActionKey.PRIMARY, () -> ran.add("primary"))));
        assertTrue(panel.perform(ActionKey.PRIMARY));
        // Nothing is forwarded under SECONDARY, so perform answers false and runs nothing. ran
        // must hold the primary run alone.
        assertFalse(panel.perform(ActionKey.SECONDARY));
        assertEquals(List.of("primary"), ran);
    }

    /** A range policy asks for the content's length within its bounds. */
    @Test
    void aRangePolicyKeepsTheLengthWithinItsBounds() {
        final RangeSizePolicy policy = new RangeSizePolicy(200, 350);
        // For the preferred length, the content's length is clamped into 200..350: 150 rises to
        // 200, 300 stays, 500 falls to 350.
        assertEquals(200, policy.length(LengthType.PREFERRED_LENGTH, 150, 150));
        assertEquals(300, policy.length(LengthType.PREFERRED_LENGTH, 300, 300));
        assertEquals(350, policy.length(LengthType.PREFERRED_LENGTH, 500, 500));
        // The minimum and maximum lengths are the bounds themselves, 200 and 350, whatever the
        // content's length (here 10).
        assertEquals(200, policy.length(LengthType.MINIMUM_LENGTH, 10, 10));
        assertEquals(350, policy.length(LengthType.MAXIMUM_LENGTH, 10, 10));
    }
}
