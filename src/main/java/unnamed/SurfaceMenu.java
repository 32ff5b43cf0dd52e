package unnamed;

/**
 * The menu of a control surface.
 */
public interface SurfaceMenu {
}
