/*
 * Clip keeps the state of one clip-list entry: the object that holds it, a root for its notes,
 * parameter listeners, an optional link to the clip it copies, and automation curves keyed by
 * parameter and channel. A curve lookup can follow the link, so a linked copy reads the curves of
 * the clip it copies, while a store always goes into this clip's own map. The time is stored as
 * absolute and read relative to a time base that the caller passes in.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableParameter;
import com.drarovan.ramona.core.ObjectRef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A clip, an entry of the clip list of a track item or a channel.
 */
public class Clip extends ObjectRef implements ReadableClip {
    private ObjectRef parent;
    private final ClipRoot root = new ClipRoot();
    private final ParamListenerList listeners = new ParamListenerList();
    private Clip linked;
    /**
     * Each key is a two-element list of parameter and channel. Lists from Arrays.asList compare by
     * their elements, so a fresh list built from the same pair finds the entry.
     */
    private final Map<List<Object>, CurveSegmentSource> segmentSources = new HashMap<>();
    private double time;

    /**
     * @return the object whose list holds the clip, or null.
     */
    public ObjectRef getParent() {
        return parent;
    }

    /** @return the clip's start, in beats counted from the time base */
    public double getTime(final int timeBase) {
        // Subtracts the base from the stored time. For example, a time of 10.5 read with base 8
        // gives 2.5. The int base widens to double.
        return time - timeBase;
    }

    public void setTime(final double time) {
        this.time = time;
    }

    /** @return the root of the clip's notes */
    public ClipRoot getRoot() {
        return root;
    }

    /** @return the listeners told when a parameter of the clip, such as its selected track, changes */
    public ParamListenerList getListeners() {
        return listeners;
    }

    /**
     * @param orSelf whether a clip without a link stands for itself
     * @return the clip that this one is a linked copy of; else null, or the clip with orSelf
     */
    public Clip getLinked(final boolean orSelf) {
        // With a link, the link is returned whatever orSelf is. Without one, orSelf true gives
        // this clip and false gives null.
        return linked != null || !orSelf ? linked : this;
    }

    /**
     * @param linked whether to look in the clip that this one is a linked copy of, if it is one
     * @return the curve of the parameter's automation that the clip holds on the channel, or null
     */
    public CurveSegmentSource findSegmentSource(final AutomatableParameter target, final Channel channel,
                                                final boolean linked) {
        // With linked true, getLinked(true) yields the copied clip, or this clip when there is no
        // link, so the map read never happens on null. Only one link step is followed.
        return (linked ? getLinked(true) : this).segmentSources.get(Arrays.asList(target, channel));
    }

    /** The clip holds the curve of the parameter's automation on the channel. */
    public void putSegmentSource(final AutomatableParameter target, final Channel channel,
                                 final CurveSegmentSource source) {
        // Always stores in this clip's own map. On a linked copy, a later lookup with linked true
        // reads the copied clip's map instead, so it will not see this entry.
        segmentSources.put(Arrays.asList(target, channel), source);
    }

    /** Makes the clip a linked copy of {@code linked}, or of none with null. */
    public void setLinked(final Clip linked) {
        this.linked = linked;
    }

    /**
     * @param feature the list that holds the clip, or null with the parent
     */
    public void setParent(final ParentRef feature, final ObjectRef parent) {
        this.parent = parent;
    }
}
