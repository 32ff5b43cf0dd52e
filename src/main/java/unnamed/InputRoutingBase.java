package unnamed;

/**
 * A input routing, as a channel takes it.
 */
public interface InputRoutingBase {
}
