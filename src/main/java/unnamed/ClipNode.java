/*
 * ClipNode adapts a TrackClip and its ClipTimelineModel to the node, view and parameter interfaces
 * that a timeline expects. Time, duration and bar length come from the clip. Elements, disposal
 * and the x origin come from the model, which creates this node and passes itself in. The node
 * also holds the parameter that the editor is working on, which starts as null.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.document.core.iface.ViewNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A clip of the document as its timeline shows it: its time, its bars, its host (the track that
 * holds it) and the parameter that its editor works on.
 */
public class ClipNode implements ModelNode, Bounds2, ViewNode, Parameterized {
    private final TrackClip clip;
    private final ClipTimelineModel model;
    private Parameter2 activeParameter;

    public ClipNode(final TrackClip clip, final ClipTimelineModel model) {
        this.clip = clip;
        this.model = model;
    }

    /** @return the track that holds the clip, or null while it is in none. */
    public PluginHost getOwnerHost() {
        // The pattern match gives null when the clip has no parent or when its parent is not a
        // PluginHost.
        return clip.getParentNode() instanceof PluginHost host ? host : null;
    }

    /** @return the view of the clip: the clip node itself. */
    public ViewNode getView() {
        return this;
    }

    public Parameter2 getActiveParameter() {
        return activeParameter;
    }

    public void setActiveParameter(final Parameter2 parameter) {
        activeParameter = parameter;
    }

    public Collection getElements() {
        return model.getElements();
    }

    /** @return the clip's ranges as the segments of its timeline. */
    public SegmentTimeline getTimeline() {
        // Keeps only the model's range elements, in their order. Other elements are left out, and
        // the second list starts empty.
        final List ranges = new ArrayList();
        for (final Object element : model.getElements()) {
            if (element instanceof RangeElement) {
                ranges.add(element);
            }
        }
        return new SegmentTimeline(ranges, new ArrayList<>());
    }

    @Override
    public boolean isAccessAllowed() {
        // Access ends as soon as the model is released.
        return !model.isDisposed();
    }

    @Override
    public boolean isDisposed() {
        return model.isDisposed();
    }

    @Override
    public int getBeatsPerBar() {
        return TimeSignatureUtil.numeratorOf(clip.getTimeSignature());
    }

    @Override
    public int getDuration() {
        // The cast truncates toward zero, so a clip of 7.9 beats reports 7.
        return (int) clip.getDuration();
    }

    /** @return where the clip starts in its track, in beats. */
    @Override
    public double getTime() {
        return clip.getStart();
    }

    /** @return null: a clip places no values along an axis. */
    @Override
    public Parameter2 getPositionParameter() {
        return null;
    }

    @Override
    public DoublePoint getOrigin() {
        // The x of time 0 under the model's scale. Because timeToX multiplies by pixels per beat,
        // this comes out as 0 at any finite scale.
        return new DoublePoint(model.timeToX(0), 0);
    }
}
