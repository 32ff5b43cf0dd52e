package unnamed;

/**
 * The display of a control surface.
 */
public interface SurfaceDisplay {
}
