package unnamed;

/**
 * A view element, under another name by which the generated views hand themselves out.
 */
public interface TrackMute {
}
