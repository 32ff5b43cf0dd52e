/*
 * Toggles the transport's record flag on each click of the toggle button.
 */
package unnamed;

import com.drarovan.flt.prefs.Preferences;

/**
 * A click on the record button arms or disarms recording.
 */
public class RecordButtonListener implements ToggleButton.ClickListener {
    private final Transport transport;

    public RecordButtonListener(final TransportToolbar toolbar, final Preferences preferences,
            final Transport transport) {
        // The toolbar and preferences are taken but not kept.
        this.transport = transport;
    }

    @Override
    public void clicked(final ToggleButton button) {
        // A null value counts as off, so a click on an unset flag sets it to true.
        transport.recordEnabled().setValue(!Boolean.TRUE.equals(transport.recordEnabled().getValue()));
    }
}
