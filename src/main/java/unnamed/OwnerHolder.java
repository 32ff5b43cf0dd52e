package unnamed;

/**
 * What owns an object, as the object is handed to it: the owner of a track is the host of its
 * controllers ({@link ControllerHost}).
 */
public interface OwnerHolder {
}
