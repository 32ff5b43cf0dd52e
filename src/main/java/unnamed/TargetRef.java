package unnamed;

/**
 * The target that a device is bound to.
 */
public interface TargetRef extends WarpSource {
}
