/*
 * Drives the running program through its main window. Each test starts the program, waits for the
 * toolbar and finds buttons by their tooltip text. It moves the pointer over them with
 * MainWindowDriver and reads the widget root's hover and tooltip state on the UI thread.
 * exitProgram sits in finally, so a failed assertion still ends the program.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import org.junit.jupiter.api.Test;

import java.awt.EventQueue;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.MainWindowDriver.labelled;
import static unnamed.MainWindowDriver.move;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The pointer over the toolbar: the widget under it is hovered, and resting on a button shows its
 * tooltip, with the key of its action, under it until the pointer leaves.
 */
class ToolbarHoverTest {

    @Test
    void restingOnAButtonShowsItsTooltipWithItsKeyUntilThePointerLeaves() throws Exception {
        startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            final Widget loop = onUi(() -> find(toolbar, w -> "Arrangement Loop".equals(w.getTooltip())));
            final Widget metronome = onUi(() -> find(toolbar, w -> "Metronome".equals(w.getTooltip())));
            // Waiting for a nonzero width makes sure layout has placed the button before the
            // pointer is moved onto it.
            await(() -> onUi(loop::getWidth) != 0);
            final WidgetRoot root = onUi(loop::getWidgetRoot);

            move(frameSurface(), loop);
            final Widget hovered = onUi(root::getHovered);
            // The pointer may rest on a child inside the button, so a descendant of it counts as
            // well.
            assertTrue(hovered == loop || hovered.isDescendantOf(loop), "the widget under the pointer");
            assertTrue(onUi(() -> hovered.getInteractionState() > 5 && loop.isHovered()), "in its hover state");
            await(() -> "Arrangement Loop".equals(tooltipText(root)));
            // The tooltip's top must equal the button's bottom, its absolute Y plus its height.
            assertEquals(onUi(() -> loop.getAbsolutePosition().getY() + loop.getHeight()),
                    onUi(() -> root.getTooltip().getY()), "under the button");

            // another button's tooltip in its place; a key of the mappings shows beside the text
            final String action = onUi(() -> toolbar.getDocumentHandle().getCore().getArranger().getTimeline()
                    .getLoop().enabled().getName());
            // The mappings are changed on the AWT event thread with invokeAndWait, so the change
            // is in place before the pointer moves again.
            EventQueue.invokeAndWait(() -> Application.get().getMainWindow().getShortcuts().getMappings()
                    .valueObservers.setAttribute(action, "L"));
            move(frameSurface(), metronome);
            assertFalse(onUi(loop::isHovered));
            // The tooltip is awaited rather than read at once, since it shows only after the
            // pointer has rested.
            await(() -> "Metronome".equals(tooltipText(root)));
            move(frameSurface(), loop);
            await(() -> "Arrangement Loop (L)".equals(tooltipText(root)));

            // the pointer leaves for the arranger, which has none
            move(frameSurface(), onUi(root::getContent));
            assertNull(onUi(root::getTooltip));
            assertFalse(onUi(loop::isHovered));
        } finally {
            exitProgram();
        }
    }

    /** Fault: a toggle's tooltip showed the key of its text ("Enable toolbar.overdub"). */
    @Test
    void restingOnAToggleShowsItsText() throws Exception {
        startProgram();
        final TransportToolbar toolbar = awaitToolbar();
        try {
            // the toggles show with the transport's buttons, once the engine is active
            click(frameSurface(), labelled(toolbar, ActionButton.class, "Activate Audio Engine"));
            // Requiring a ToggleButton as well as the tooltip text picks the toggle itself.
            final Widget overdub = onUi(() -> find(toolbar, w -> w instanceof ToggleButton
                    && "Enable Overdub (Arranger)".equals(w.getTooltip())));
            await(() -> onUi(overdub::getWidth) != 0);
            move(frameSurface(), overdub);
            await(() -> "Enable Overdub (Arranger)".equals(tooltipText(onUi(overdub::getWidgetRoot))));
        } finally {
            exitProgram();
        }
    }

    /** @return the text of the tooltip that shows, or null. */
    private static String tooltipText(final WidgetRoot root) throws Exception {
        // The tooltip's first child is taken to be the TextLabel holding its text. With no tooltip
        // the result is null, so await keeps polling.
        return onUi(() -> root.getTooltip() == null ? null : ((TextLabel) root.getTooltip().getChild(0)).getText());
    }
}
