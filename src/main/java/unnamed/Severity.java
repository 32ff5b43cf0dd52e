package unnamed;

/**
 * How grave a reported failure is.
 */
public enum Severity {
}
