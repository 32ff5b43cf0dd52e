package unnamed;

/**
 * The widget of a group of tracks in the mixer ({@link MixerTrackGroupWidgetType}).
 */
public class MixerTrackGroupWidget extends AbstractTrackWidget {
}
