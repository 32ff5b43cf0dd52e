/*
 * Drives the running program's transport toolbar with simulated clicks. Activating the audio
 * engine puts the groove DropdownButton in place; the test then opens the button's menu and
 * chooses the second entry. Widget reads run through onUi, and await repeats until a hit test at
 * the target's centre reaches it, so each click lands after layout. The choice is checked on the
 * button's text and on the index held by the transport's shuffle model.
 */
package unnamed;

import org.junit.jupiter.api.Test;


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

/** The toolbar's groove button shows its choice and opens the menu of its choices. */
class DropdownButtonTest {

    @Test
    void theGrooveButtonShowsItsChoiceAndAChoiceOfItsMenuTakesItsPlace() throws Exception {
        startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            final Widget activate = onUi(() -> find(toolbar, w -> w instanceof ActionButton
                    && find(w, c -> c instanceof TextLabel t && "Activate Audio Engine".equals(t.getText())) != null));
            await(() -> underPointer(activate));
            click(frameSurface(), activate);
            final DropdownButton groove = (DropdownButton) onUi(() -> find(toolbar, w -> w instanceof DropdownButton));
            await(() -> underPointer(groove)); // in the activate button's place once laid out
            assertEquals("Off", text(groove));

            click(frameSurface(), groove);
            // The popup is taken from the button's widget root; null here would mean the click
            // opened no menu.
            final MenuPopup popup = onUi(() -> groove.getWidgetRoot().getPopup());
            assertNotNull(popup, "the menu of the choices opens");
            assertEquals(java.util.List.of("Off", "On"), onUi(() -> popup.getMenu().getEntries().stream()
                    .map(e -> ((MenuItem) e).getLabel()).toList()));
            // Child 1 of the popup is the second entry, On; choosing it closes the popup.
            click(popupSurface(), onUi(() -> popup.getChild(1)));
            assertTrue(onUi(popup::isClosed));
            // Index 1 of the shuffle model matches the second entry, On.
            assertEquals(1, onUi(() -> toolbar.getDocumentHandle().getCore().getTransport().getGroove()
                    .shuffleModel().selectedIndex().get()));
            assertEquals("On", text(groove));
        } finally {
            exitProgram();
        }
    }

    /** @return whether a press at the middle of the widget would reach it. */
    private static boolean underPointer(final Widget widget) throws Exception {
        return onUi(() -> {
            final Widget hit = WidgetNavigation.findWidgetAt(widget.getWidgetRoot().getContent(),
                    widget.getAbsolutePosition().getX() + widget.getWidth() / 2,
                    widget.getAbsolutePosition().getY() + widget.getHeight() / 2);
            // A zero width means the widget is not laid out yet. A hit on a descendant, such as
            // the button's label, still counts as reaching the button.
            return widget.getWidth() > 0 && (hit == widget || hit != null && hit.isDescendantOf(widget));
        });
    }

    /** @return the text that the button shows. */
    private static String text(final Widget button) throws Exception {
        // The first TextLabel found inside the button carries the text it shows.
        return onUi(() -> ((TextLabel) find(button, w -> w instanceof TextLabel)).getText());
    }
}
