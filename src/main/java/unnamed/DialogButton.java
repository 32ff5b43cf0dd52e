/*
 * Lists the dialog answers with the keys of their labels; the order of declaration fixes the
 * ordinals that DialogEvent carries.
 */
package unnamed;

/**
 * The buttons that answer a dialog; a {@link DialogEvent} names one by its ordinal.
 */
public enum DialogButton {
    OK("ok"),
    YES("yes"),
    NO("no"),
    CANCEL("cancel");

    /** The key of the button's text. */
    final String key;

    DialogButton(final String key) {
        this.key = key;
    }
}
