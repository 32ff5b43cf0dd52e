/*
 * Turns identifier-style names into readable words.
 */
package unnamed;

import java.util.Locale;

/**
 * Makes the names of attributes ("play_mode", "playMode") into text that the user reads.
 */
public final class NameFormatter {
    private NameFormatter() {
    }

    /**
     * @param capitalize whether the first letter is upper case
     * @param upperCase  whether every letter is upper case
     * @return the name's words, split at underscores and where a lower case letter meets an upper
     *         case one, in lower case and separated by single spaces, as the flags ask
     */
    public static String format(final String name, final boolean capitalize, final boolean upperCase) {
        // Inserts a space where a lower-case letter or digit meets an upper-case one, then
        // replaces underscores with spaces and collapses runs of spaces. For example, "playMode"
        // and "play__mode" both give "play mode".
        final String words = name.replaceAll("([\\p{Ll}\\d])(\\p{Lu})", "$1 $2").replace('_', ' ').trim()
                .replaceAll(" +", " ").toLowerCase(Locale.ROOT);
        // Upper case wins over capitalize when both flags are set.
        if (upperCase) {
            return words.toUpperCase(Locale.ROOT);
        }
        // The empty check guards substring, which would throw on an empty name.
        if (capitalize && !words.isEmpty()) {
            return words.substring(0, 1).toUpperCase(Locale.ROOT) + words.substring(1);
        }
        return words;
    }
}
