package unnamed;

/**
 * The control widget of the detail editor that shows a layer of a track or of a track group.
 */
public abstract class TrackOrGroupLayerWidget extends PanelWidget {
}
