/*
 * Hit result for the selection tool: on a press, the track view requests the focus before the base
 * class handles the press.
 */
package unnamed;

/**
 * A press with the selection tool in a track view: the view takes the focus.
 */
public class SelectionHit extends HitResult {
    private final TrackView view;

    public SelectionHit(final TrackView view) {
        this.view = view;
    }

    @Override
    public void onPress(final PointerPressEvent event) {
        view.requestFocus();
        super.onPress(event);
    }
}
