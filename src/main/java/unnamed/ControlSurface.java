package unnamed;

/**
 * Adds no members to SurfaceComponent; implementing it only tags the type.
 */
public interface ControlSurface extends SurfaceComponent {
}
