package unnamed;

/**
 * How grave a reported failure is.
 */
public final class Severity {
    private Severity() {
    }
}
