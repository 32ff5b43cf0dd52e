package unnamed;

/**
 * A cell with the target, enabled and active flags of {@link BoundParameter}, as its type hands it
 * out.
 */
public abstract class BoundParameterNode extends BoundParameter implements TrackPeer {
}
