package unnamed;

/**
 * The secondary route of a setting ({@link AbstractSetting}): the setting makes it and holds it
 * under an attribute of its type.
 */
public interface SignalRoute extends RouteHolder, ChildModule {
}
