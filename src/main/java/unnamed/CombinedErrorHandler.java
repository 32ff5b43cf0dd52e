/*
 * Forwards every report and every error to two handlers in order, first then second. If the first
 * handler throws, the second is not called.
 */
package unnamed;

import java.util.Map;

/**
 * Passes each report to two handlers, the first one first.
 */
final class CombinedErrorHandler implements ErrorHandler {
    private final ErrorHandler first;
    private final ErrorHandler second;

    CombinedErrorHandler(final ErrorHandler first, final ErrorHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void report(final Map details) {
        // Both handlers receive the same details map.
        first.report(details);
        second.report(details);
    }

    @Override
    public void reportError(final Throwable error, final String message, final ContentLoader loader) {
        first.reportError(error, message, loader);
        second.reportError(error, message, loader);
    }
}
