package unnamed;

/**
 * The widget of a group of tracks.
 */
public interface TrackGroupWidgetNode
{
}
