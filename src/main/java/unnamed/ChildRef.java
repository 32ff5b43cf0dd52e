package unnamed;

/**
 * An object that an attribute of another object holds (a port, a handle, a parameter), as the
 * holder hands it out.
 */
public interface ChildRef {
}
