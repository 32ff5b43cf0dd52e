package unnamed;

/**
 * A device's group track, under the name by which the device hands it out.
 */
public interface GroupTrackRef {
}
