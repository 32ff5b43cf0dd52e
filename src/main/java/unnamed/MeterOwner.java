package unnamed;

/**
 * What holds a meter: a marker that meter hosts take on.
 */
public interface MeterOwner {
}
