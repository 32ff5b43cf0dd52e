package unnamed;

/**
 * A new object as the type of control surface settings that made it hands it out
 * ({@link ControlSurfaceSetting}).
 */
public interface StateHandle {
}
