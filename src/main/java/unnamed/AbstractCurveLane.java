/*
 * Holds a lane's target parameter, channel, segment list and clip automations, and after each of
 * these changes it tells listeners, passing itself. Parent and activation changes are not
 * announced. It counts activations from views, so isActive is true while any view has activated
 * the lane without deactivating it. The curve itself lives in the track's automation and is looked
 * up by target through the track that the subclass supplies. Subclasses implement all point
 * insertion, lookup and value application.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.AutomatableParameter;
import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.ParameterNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A lane that shows the curve of a target, a parameter of a document: the curve that the track's
 * automation holds for the target, on a channel, in the lane's segments, and in the clips whose
 * automation of the target the lane shows. Its listeners are told when what it shows changed.
 */
public abstract class AbstractCurveLane extends ObjectRef {
    /** The parameter whose curve the lane shows. */
    protected AutomatableParameter target;
    /** The type of the target as the lane took it. */
    protected Object targetType;
    private ObjectRef parent;
    private Channel channel;
    /**
     * Starts empty and is replaced by an immutable copy on each set, so later changes to the
     * caller's list never reach the lane.
     */
    private List segments = List.of();
    /**
     * Kept in insertion order; the same automation may be added more than once.
     */
    private final List<ClipAutomation> clipAutomations = new ArrayList<>();
    private final EventDispatcher listeners = new EventDispatcher();
    /**
     * Counts active views. activate and deactivate must come in pairs, and deactivate asserts that
     * the count is positive first.
     */
    private int activations;

    protected AbstractCurveLane() {
    }

    /** The lane shows the curve of the target, which must be an automatable parameter. */
    protected void assignTarget(final DocumentObject target) {
        // The cast throws ClassCastException for an object that is not an AutomatableParameter,
        // before anything is stored; the target's type is captured once here.
        this.target = (AutomatableParameter) target;
        this.targetType = this.target.getType();
        fireChanged();
    }

    /** @return the parameter that the lane automates, as a node of the document. */
    public ParameterNode getParameter() {
        return target;
    }

    /** Reads the lane as the document holds it. */
    public void readFrom(final DocumentReader reader) throws InvalidDocumentException {
        read(reader);
    }

    /** The lane is held by the object, or let go (null). */
    public void setParent(final ObjectRef parent) {
        // The parent is only stored; no listener is told.
        this.parent = parent;
    }

    public ObjectRef getParent() {
        return parent;
    }

    /** @return the nearest of what holds the lane, up, of the type, or null. */
    public Object findAncestor(final Class type) {
        // The search starts from the parent, not from the lane itself.
        return ObjectRef.findSelfOrAncestor(parent, type);
    }

    /** @return the curve that the track's automation holds for the target. */
    public LaneState getCurve() {
        // Nothing is cached: each call asks the current track's automation for the target's state,
        // so it needs both a track and a target.
        return getTrack().getAutomation().findLaneState(target);
    }

    /** @return the channel whose curve the lane shows, or null. */
    public Channel getChannel() {
        return channel;
    }

    public void setChannel(final Channel channel) {
        this.channel = channel;
        fireChanged();
    }

    /** @return the segments ({@link AutomationSegment}) in which the lane shows its curve. */
    public List getSegments() {
        return segments;
    }

    public void setSegments(final List segments) {
        // List.copyOf throws NullPointerException on a null list or a null element, before the
        // field or the listeners are touched.
        this.segments = List.copyOf(segments);
        fireChanged();
    }

    /** @return the automation of the target in the clips that the lane shows, read-only. */
    public List getClipAutomations() {
        // The unmodifiable wrapper is a live view, so it shows clip automations that are added
        // later.
        return Collections.unmodifiableList(clipAutomations);
    }

    public void addClipAutomation(final ClipAutomation automation) {
        clipAutomations.add(automation);
        fireChanged();
    }

    // Views.

    /** A view shows the lane, until it deactivates it. */
    public void activate() {
        activations++;
    }

    @Override
    public void deactivate() {
        assert Assertions4.check(activations > 0);
        activations--;
    }

    /** @return whether a view shows the lane. */
    public boolean isActive() {
        return activations > 0;
    }

    /** The listener is told, with the lane, when what the lane shows changed. */
    public void addListener(final ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(final ValueListener listener) {
        listeners.removeListener(listener);
    }

    protected void fireChanged() {
        // Every listener gets the lane itself as the event.
        listeners.fireEvent(this);
    }

    public void checkInvariants() throws InvariantFailedException {
        // Only the target is checked; a lane without a channel, segments or a track still passes.
        if (target == null) {
            throw new InvariantFailedException("the lane has no target");
        }
    }

    // What the lane shows and edits, as a kind of lane finds and makes it.

    /** @return the domain of the curve's values, or null. */
    public abstract CurveDomain getCurveDomain();

    /** @return the track whose automation the lane shows, or null. */
    public abstract TrackNode getTrack();

    public abstract LaneGroup getLaneGroup();

    public abstract LaneContainer getLaneContainer();

    public abstract PluginHost getHost();

    /** Puts a point (time, value, third coordinate) into the curve. */
    public abstract void insertPoint(double x, double y, double d, ParameterCopy copy);

    protected abstract void insertPoints(double[] x, double[] y, double[] d, ParameterCopy copy);

    /** Puts the points in place of those that the curve has over their span. */
    protected abstract void replacePoints(double[] x, double[] y, double[] d, ParameterCopy copy);

    protected abstract void insertClipPoint(Clip clip, Channel channel, double x, double y, double d,
                                            SecondaryBinder binder);

    protected abstract void insertClipPoints(Clip clip, Channel channel, double[] x, double[] y, double[] d,
                                             SecondaryBinder binder);

    /** @return the points of the target's curve in the clip, on the channel. */
    protected abstract List getClipPoints(Clip clip, Channel channel);

    /** @return the automation of the clip on the channel that the lane shows, or null. */
    protected abstract ClipAutomation findClipAutomation(Clip clip, Channel channel);

    public abstract AutomationPoint createAutomationPoint(double position, double value, double d,
                                                          Channel channel);

    /** Gives the target the value from the time {@code start} on. */
    protected abstract void applyValue(double start, AutomationValue value, DocumentObject parameter,
                                       ParameterCopy copy);

    protected abstract void applySecondaryValue(double start, AutomationValue value, DocumentObject parameter,
                                                SecondaryBinder binder);
}
