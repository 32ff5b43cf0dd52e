package unnamed;

/**
 * The primary route of a setting ({@link AbstractSetting}): a container of the routes that its
 * signal takes, which the setting makes and holds under an attribute of its type.
 */
public interface SignalPort extends Container, ChildModule {
}
