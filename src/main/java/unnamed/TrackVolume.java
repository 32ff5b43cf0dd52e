package unnamed;

/**
 * The type of a view, under another name by which the generated views hand out their type.
 */
public interface TrackVolume {
}
