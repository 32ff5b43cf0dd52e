/*
 * Lays out one lane per model track as full-width stripes of fixed height. Lane widgets are reused
 * by track identity, and lanes whose track is gone are dropped. create wires the panel's scroll
 * position so that any scroll change invalidates the layout, and each lane's top has that position
 * subtracted.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.WidgetHost;
import com.drarovan.flt.widget.core.timeline.LaneWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of the arranger: a lane for each track of the host's model, top to bottom, each as
 * wide as the layer, scrolled with the rows of the editor panel.
 */
public class ArrangerLayerWidget extends Widget {
    /**
     * Track i starts at i times this height minus the scroll. With a scroll of 30, the third track
     * (i = 2) starts at 80 - 30 = 50.
     */
    public static final long LANE_HEIGHT = 40;

    private final ArrangerModel model;
    /** The scroll position of the panel's rows, which shifts the lanes up. */
    private HostNode scroll;

    /** The lanes scroll with the panel's rows. */
    public static ArrangerLayerWidget create(final WidgetHost host, final EditorPanel panel) {
        final ArrangerLayerWidget layer = new ArrangerLayerWidget(host.getContext().getClipModel());
        // layoutChildren reads scroll, so it must be set before the first layout; a layer built
        // through the constructor alone has none.
        layer.scroll = panel.getScroller().getPosition();
        layer.scroll.addPositionListener(event -> layer.invalidateLayout());
        return layer;
    }

    protected ArrangerLayerWidget(final ArrangerModel model) {
        this.model = model;
    }

    /** The lanes follow the model's tracks: a lane whose track left goes, a new track gets one. */
    @Override
    protected void layoutChildren() {
        final List<LaneWidget> lanes = new ArrayList<>();
        // The loop walks a copy, because removeChild changes the live child list during the loop.
        for (final Widget child : new ArrayList<>(getChildren())) {
            // Every child is cast to LaneWidget, so this layer should hold nothing else.
            if (!model.getTracks().contains(((LaneWidget) child).getTrack())) {
                removeChild(child);
            } else {
                lanes.add((LaneWidget) child);
            }
        }
        for (int i = 0; i < model.getTracks().size(); i++) {
            final DocumentTrack track = model.getTracks().get(i);
            // Matching is by identity, so a track keeps its existing lane widget across layouts.
            LaneWidget lane = lanes.stream().filter(l -> l.getTrack() == track).findFirst().orElse(null);
            if (lane == null) {
                lane = new LaneWidget(track, model);
                addChild(lane);
            }
            lane.setBounds(0, i * LANE_HEIGHT - scroll.getPosition(), getWidth(), LANE_HEIGHT);
        }
    }
}
