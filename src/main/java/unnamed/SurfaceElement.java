package unnamed;

/**
 * An element of a control surface.
 */
public interface SurfaceElement {
}
