package unnamed;

/**
 * The detail editor's panel of the properties of the selected cue markers, the widget of
 * {@link CueMarkerSelectionWidget}.
 */
public class CueMarkerSelectionPanel extends CellDescriptor {
}
