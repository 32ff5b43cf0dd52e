package unnamed;

/**
 * An object that owns others.
 */
public interface OwnerBase {
}
