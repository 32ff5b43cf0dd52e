/*
 * Waits for the pointer's release and fires the button's action only if the release point lies
 * inside the button. A release elsewhere does nothing.
 */
package unnamed;

/**
 * A click on a transport button: the button's action runs where the pointer goes up over it.
 */
final class TransportButtonHandler extends HitResult {
    private final TransportButton button;

    TransportButtonHandler(final TransportButton button) {
        this.button = button;
    }

    @Override
    public void onRelease(final PointerReleaseEvent event) {
        if (button.contains(event.getX(), event.getY())) {
            button.fireAction();
        }
    }
}
