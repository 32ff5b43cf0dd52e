/*
 * Keeps one model per track in a static weak map, and for each model a list of attached panel
 * views that holds no duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The parameters of a track as panels show them: the views that the model is attached to. A track
 * has one model while it lives ({@link #of(TrackNode)}).
 */
public class ParameterModel {
    /**
     * Weak keys let an entry go once nothing else reaches the track; the model that of() makes
     * holds no reference back to its track.
     */
    private static final Map<TrackNode, ParameterModel> MODELS = new WeakHashMap<>();

    private final List<PanelView> views = new ArrayList<>();

    /** @return the model of the track's parameters, made on first use. */
    public static synchronized ParameterModel of(final TrackNode track) {
        return MODELS.computeIfAbsent(track, t -> new ParameterModel());
    }

    protected ParameterModel() {
    }

    /** The view shows the parameters; a view attached twice is kept once. */
    public void attach(final PanelView view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public void detach(final PanelView view) {
        views.remove(view);
    }

    /** @return the views that show the parameters, in the order they were attached. */
    public List<PanelView> getViews() {
        // Returns the live list, so later changes made by attach and detach show through it.
        return views;
    }
}
