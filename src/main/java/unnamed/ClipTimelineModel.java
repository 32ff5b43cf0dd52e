package unnamed;

import com.drarovan.flt.document.core.iface.ViewNode;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.ramona.core.CoreNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The timeline of a clip of the document: its point and range elements, in beats from the clip's
 * start, and the scale that puts them in x.
 */
public class ClipTimelineModel implements TimelineModel {
    private final TrackClip clip;
    private final ClipNode node;
    private final List<DocumentElement> elements = new ArrayList<>();
    private double pixelsPerBeat = 16;
    private boolean disposed;

    public ClipTimelineModel(final TrackClip clip) {
        this.clip = clip;
        this.node = new ClipNode(clip, this);
    }

    public void add(final DocumentElement element) {
        elements.add(element);
    }

    public Collection getElements() {
        return elements;
    }

    /** @return the clip, the object of the document whose timeline this is. */
    public CoreNode getStore() {
        return clip;
    }

    public ClipNode getClipNode() {
        return node;
    }

    public ModelNode getTimeNode() {
        return node;
    }

    public ViewNode getContentView() {
        return node.getView();
    }

    public ClipNode getParameters() {
        return node;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void release() {
        disposed = true;
        elements.clear();
    }

    /** Lays the timeline out in the size; a fill stretches the clip's length over the width. */
    public void layout(final double width, final double height, final boolean rehash, final boolean fill) {
        if (fill && clip.getDuration() > 0 && width > 0) {
            pixelsPerBeat = width / clip.getDuration();
        }
    }

    @Override
    public double timeToX(final double time) {
        return time * pixelsPerBeat;
    }

    @Override
    public double xToTime(final double x) {
        return x / pixelsPerBeat;
    }
}
