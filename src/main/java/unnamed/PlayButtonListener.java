/*
 * Toggles the transport on each click by reading its playing value. Anything but Boolean.TRUE,
 * including null, counts as stopped, so the click starts playback.
 */
package unnamed;

/**
 * A click on the play button starts the transport, or stops it while it plays.
 */
public class PlayButtonListener implements ToggleButton.ClickListener {
    private final Transport transport;

    public PlayButtonListener(final TransportToolbar toolbar, final Transport transport) {
        this.transport = transport;
    }

    @Override
    public void clicked(final ToggleButton button) {
        if (Boolean.TRUE.equals(transport.playing().getValue())) {
            transport.stop();
        } else {
            transport.play();
        }
    }
}
