package unnamed;

/**
 * Something whose state can be followed: a marker that trackable sources take on.
 */
public interface Trackable {
}
