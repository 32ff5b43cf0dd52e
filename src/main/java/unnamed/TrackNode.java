package unnamed;

/**
 * A track of the document, as the host of its devices.
 */
public interface TrackNode extends PluginHost {
}
