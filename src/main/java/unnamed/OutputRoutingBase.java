package unnamed;

/**
 * A output routing, as a channel takes it.
 */
public interface OutputRoutingBase {
}
