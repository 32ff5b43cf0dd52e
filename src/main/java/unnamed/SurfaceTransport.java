package unnamed;

/**
 * The transport controls of a control surface.
 */
public interface SurfaceTransport {
}
