/*
 * Static string helpers; the private constructor prevents instances.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Helpers for strings.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * @return the parts of the text between the separators, empty ones included.
     */
    public static String[] split(final String text, final String separator) {
        // Pattern.quote makes the separator match literally, and the limit -1 keeps trailing empty
        // parts, so "a,,b," split on "," gives "a", "", "b", "".
        return text.split(Pattern.quote(separator), -1);
    }
}
