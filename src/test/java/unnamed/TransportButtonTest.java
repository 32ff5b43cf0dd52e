/*
 * Tests a transport button shown inside a 40 by 30 window root. Clicks delivered through the
 * root's pointer run the button's callback, and the icon swaps between play and stop with the
 * mode. The icon sits centred and takes its colour from the palette according to the mode, the
 * press state and the scale. Each test builds the button with create(true) and shows it through
 * the show helper before touching the pointer.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TransportButtonTest {
    /**
     * Puts the button in a root of its own, sizes it and lays the content out, so the icon has its
     * place before a test reads it or the pointer hits it.
     */
    private static WidgetRoot show(final TransportButton button) {
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(button);
        root.setSize(40, 30);
        root.getContent().layout();
        return root;
    }

    private static IconWidget icon(final TransportButton button) {
        return (IconWidget) button.getChild(0);
    }

    /** A click on the button, through the window's pointer, runs its action: play, then stop. */
    @Test
    void clickStartsAndStopsTheTransport() {
        final TransportButton button = TransportButton.create(true);
        // A one-element array lets the callback lambda flip the state it captures.
        final boolean[] playing = {false};
        button.setCallback(() -> {
            playing[0] = !playing[0];
            // The mode names what the next click will do: while playing, the button offers stop.
            button.setMode(playing[0] ? TransportMode.STOP : TransportMode.PLAY);
        });
        final WidgetRoot root = show(button);
        assertEquals("launcher/play.svg", icon(button).getName());

        // The press and the release both fall at the root's centre, inside the button, which makes
        // them a click.
        root.pointerPressed(20, 15, 1);
        root.pointerReleased(20, 15, 1);
        assertTrue(playing[0]);
        assertEquals("launcher/stop.svg", icon(button).getName());

        root.pointerPressed(20, 15, 1);
        root.pointerReleased(20, 15, 1);
        assertFalse(playing[0]);
        assertEquals("launcher/play.svg", icon(button).getName());
    }

    @Test
    void ruleReleaseOutsideDoesNothingAndTheIconSitsInTheMiddle() {
        final TransportButton button = TransportButton.create(true);
        final int[] clicks = {0};
        button.setCallback(() -> clicks[0]++);
        final WidgetRoot root = show(button);
        root.pointerPressed(20, 15, 1);
        // x 60 lies past the 40-wide root, so the release happens outside the button.
        root.pointerReleased(60, 15, 1);
        assertEquals(0, clicks[0], "the pointer left the button before it went up");
        // A 16 by 16 icon centred in 40 by 30 gives (40 - 16) / 2 = 12 and (30 - 16) / 2 = 7.
        assertEquals(12, icon(button).getX());
        assertEquals(7, icon(button).getY());
    }

    @Test
    void ruleFillFollowsModePressAndScale() {
        final TransportButton button = TransportButton.create(true);
        final WidgetRoot root = show(button);
        // The colours are added after the button is shown, and the icon still picks them up when
        // it is read below.
        root.getPalette().addColor("Button", 255, 0, 0);
        root.getPalette().addColor("Button Pressed", 0, 0, 255);
        root.getPalette().addColor("Launcher Inactive", 0, 255, 0);

        button.setScale(0.5f);
        assertEquals(new Color(1f, 0f, 0f, 0.5f), icon(button).getColor(), "normal colour, alpha by the scale");
        root.pointerPressed(20, 15, 1);
        // A press overrides the scale: alpha goes back to 1 while the pointer is down inside.
        assertEquals(new Color(0f, 0f, 1f, 1f), icon(button).getColor(), "pressed, pointer inside");
        root.pointerReleased(20, 15, 1);
        button.setMode(TransportMode.STOP);
        button.setHovered(true);
        assertEquals(new Color(0f, 1f, 0f, 0.3f), icon(button).getColor(), "stop ignores hover: inactive, faded");
    }
}
