package unnamed;

/**
 * A meter source, as a channel takes it.
 */
public interface MeterSourceBase {
}
