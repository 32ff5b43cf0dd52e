/*
 * Turns typed text into a double, reporting text that is not a number as a ParseFailedException.
 */
package unnamed;

/**
 * Reads numbers that the user typed.
 */
final class Numbers {
    private Numbers() {
    }

    /**
     * @return the number that the text holds, around which it may have spaces
     * @throws ParseFailedException where the text holds no number
     */
    static double parse(final String text) throws ParseFailedException {
        try {
            // Surrounding spaces are removed first, so " 2.5 " gives 2.5. Double.parseDouble also
            // accepts forms such as "NaN" and "1e3". A null text fails at trim with
            // NullPointerException, not the parse exception.
            return Double.parseDouble(text.trim());
        } catch (final NumberFormatException e) {
            throw new ParseFailedException("not a number: " + text);
        }
    }
}
