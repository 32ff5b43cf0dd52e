/*
 * Carries the ordinal of the answering button; the value is final and is set only from within this
 * package.
 */
package unnamed;

/**
 * A dialog was answered: the button, as the ordinal of its {@link DialogButton}.
 */
public final class DialogEvent {
    private final int button;

    DialogEvent(final int button) {
        this.button = button;
    }

    public int getButton() {
        return button;
    }
}
