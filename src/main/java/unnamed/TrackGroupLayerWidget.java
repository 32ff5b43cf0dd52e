package unnamed;

/**
 * The control widget of the detail editor that shows a layer of a track or a track group.
 */
public class TrackGroupLayerWidget extends AbstractGroupLayerWidget implements ChildHandle {
}
