package unnamed;

/**
 * The host of an object's selection mode: the type that declares the mode.
 */
public interface HostRef {
}
