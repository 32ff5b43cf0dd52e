package unnamed;

/**
 * An object of a property owner, as the host of its views hands it out.
 */
public interface HostView {
}
