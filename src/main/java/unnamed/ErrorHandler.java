/*
 * Merges two optional handlers: a null side yields the other, so two nulls yield null, and one
 * handler passed twice is returned unwrapped.
 */
package unnamed;

import java.util.Map;

public interface ErrorHandler {

    static ErrorHandler combine(ErrorHandler first, ErrorHandler second) {
        if (first == null)
            return second;

        if (second == null)
            return first;

        assert (Contract.check(first != null));

        assert (Contract.check(second != null));

        return first == second ? first : new CombinedErrorHandler(first, second);
    }

    void report(Map details);

    void reportError(Throwable error, String message, ContentLoader loader);

}
