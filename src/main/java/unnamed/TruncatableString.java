package unnamed;

/**
 * A text that is shown in as many characters as there is room for.
 */
public interface TruncatableString {
    /** @return the text in at most the given number of characters. */
    String getLimited(int maxLength);
}
