/*
 * Wraps a fixed text and hands back its first maxLength characters when it is longer.
 */
package unnamed;

/**
 * A text that is cut at its end where it is too long.
 */
public class SimpleTruncatableString implements TruncatableString {
    private final String text;

    public SimpleTruncatableString(final String text) {
        this.text = text;
    }

    @Override
    public String getLimited(final int maxLength) {
        // Example: "abcdef" with 4 gives "abcd"; with 6 or more the text itself comes back.
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }
}
