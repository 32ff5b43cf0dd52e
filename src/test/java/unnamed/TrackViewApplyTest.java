/*
 * Starts the program, finds the track view and selects two new items through the context's track
 * handle. It then picks entries from the view's context menu by right-clicking and clicking the
 * entry, checking the selected item after each pick. "Apply to Secondary" swaps between the last
 * two selections, while "Apply to Primary" keeps the current one.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.TrackItem;
import org.junit.jupiter.api.Test;

import java.awt.event.MouseEvent;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.popupSurface;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The track view's context menu: "Apply to Secondary" shows the item that the editors showed
 * before, "Apply to Primary" the one they show.
 */
class TrackViewApplyTest {

    @Test
    void applyToSecondaryShowsTheItemShownBeforeAndApplyToPrimaryKeepsIt() throws Exception {
        final DocumentContext context = startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            // The search starts at the toolbar's root, which is the whole widget tree of the
            // window.
            final TrackView view = (TrackView) onUi(() -> find(toolbar.getRoot(), w -> w instanceof TrackView));
            // The view must be laid out before it is clicked, since a view of width 0 can't be
            // hit.
            await(() -> onUi(view::getWidth) != 0);
            final TrackHandle handle = onUi(() -> Application.get().forContext(context).getTrackHandle());
            final TrackItem first = onUi(TrackItem::new);
            final TrackItem second = onUi(TrackItem::new);
            onUi(() -> {
                // Selecting first, then second, makes second the item shown and first the item
                // shown before.
                handle.select(first);
                handle.select(second);
                return null;
            });

            choose(view, "Apply to Secondary");
            assertSame(first, onUi(handle::getSelected), "the item shown before");
            choose(view, "Apply to Secondary");
            assertSame(second, onUi(handle::getSelected), "and back");
            choose(view, "Apply to Primary");
            assertSame(second, onUi(handle::getSelected));
        } finally {
            exitProgram();
        }
    }

    /** Opens the view's context menu with the secondary button and clicks the entry of the label. */
    private static void choose(final TrackView view, final String label) throws Exception {
        // BUTTON3 is the secondary mouse button, which opens the view's context menu.
        click(frameSurface(), view, MouseEvent.BUTTON3);
        final MenuPopup popup = onUi(() -> view.getWidgetRoot().getPopup());
        // The entry's index among the menu's entries is taken as the index of its widget in the
        // popup. If no MenuItem has the label, orElseThrow ends the test with
        // NoSuchElementException.
        final int index = onUi(() -> popup.getMenu().getEntries().indexOf(popup.getMenu().getEntries().stream()
                .filter(e -> e instanceof MenuItem item && label.equals(item.getLabel())).findFirst().orElseThrow()));
        // The popup has its own surface, so the click goes to popupSurface, not to the frame.
        click(popupSurface(), onUi(() -> popup.getChild(index)));
    }
}
