package unnamed;

/**
 * Where a widget takes a value from.
 */
public interface DataSource {
    Object getValue();

    /** Whether the value can change, so that a widget stays bound to it rather than read it once. */
    boolean isObservable();
}
