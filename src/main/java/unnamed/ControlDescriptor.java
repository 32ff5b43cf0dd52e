package unnamed;

/**
 * The type of a control, as a control hands it out.
 */
public interface ControlDescriptor {
}
