package unnamed;

/**
 * A control widget of a track's or a track group's layer.
 */
public class TrackOrGroupLayerControlWidgetNode extends TrackOrGroupLayerWidget {
}
