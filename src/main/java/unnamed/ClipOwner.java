/*
 * ClipOwner keeps a clip's scene, a set of selected events and a growing list of spans played by
 * tails. The selection is a hash set, so selecting an event twice keeps one entry, and deselecting
 * an event that is not selected does nothing. Each tailPlayed call appends one pair, and nothing
 * removes pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What plays a clip: its scene, the events selected in it, which a walk leaves to the user, and
 * the tails that its walks have played.
 */
public class ClipOwner {
    private final ClipScene scene = new ClipScene();
    private final Set<ClipEvent> selection = new HashSet<>();
    private final List<double[]> tails = new ArrayList<>();

    public ClipScene getScene() {
        return scene;
    }

    public boolean isSelected(final ClipEvent event) {
        return selection.contains(event);
    }

    public void setSelected(final ClipEvent event, final boolean selected) {
        if (selected) {
            selection.add(event);
        } else {
            selection.remove(event);
        }
    }

    /** Takes the span of the timeline, from and to, that a track's tail has played. */
    public void tailPlayed(final double from, final double to) {
        // Stored as a two-element array, with from at index 0 and to at index 1. No check is made
        // that from comes before to.
        tails.add(new double[] {from, to});
    }

    /** @return the spans that the tails have played, each as from and to. */
    public List<double[]> getTails() {
        // A read-only live view, so tails played later appear in it.
        return Collections.unmodifiableList(tails);
    }
}
