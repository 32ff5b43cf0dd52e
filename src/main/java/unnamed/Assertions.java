package unnamed;

/**
 * Checks for {@code assert} statements, each returning its condition, and the reporter of
 * errors that are caught and not thrown on.
 */
public class Assertions {
    public static final Assertions errorReporter = new Assertions();

    private static final System.Logger LOG = System.getLogger(Assertions.class.getName());

    public static boolean check(final boolean condition) {
        return condition;
    }

    public static boolean checkWithMessage(final boolean condition, final String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
        return true;
    }

    public static boolean verify(final boolean condition) {
        return condition;
    }

    /**
     * Logs the problem as an error.
     */
    public void report(final Object problem) {
        if (problem instanceof Throwable t) {
            LOG.log(System.Logger.Level.ERROR, t.getMessage(), t);
        } else {
            LOG.log(System.Logger.Level.ERROR, String.valueOf(problem));
        }
    }
}
