package unnamed;

/**
 * The mod target of a device parameter, which the parameter holds under its target slot.
 */
public interface ModTarget extends TargetBase, ChildModule {
}
