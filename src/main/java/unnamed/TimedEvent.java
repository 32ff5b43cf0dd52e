/*
 * An event is filled in two phases. A subclass calls initEvent and setValues, then completeInit,
 * which clears any change flags gathered during setup so the view starts from an empty set. After
 * that, subclasses record changes through markChanged, and getChanges hands out a read-only view
 * of that live set.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * An event timed on a timeline, inside the clip that holds it: its position and length in its
 * scale's unit, its values (as a note's velocity and release velocity), the model it stands for
 * and what changed of it since its view last showed it.
 */
public class TimedEvent {
    protected double position;
    private double length;
    private TimeScale scale;
    private double value;
    private boolean initComplete;
    private boolean muted;
    private ModelData model;
    private ClipEvent container;
    /**
     * An EnumSet holds at most one entry per flag, so marking the same change twice records it
     * once.
     */
    private final Set<ChangeFlag> changes = EnumSet.noneOf(ChangeFlag.class);

    protected TimedEvent() {
    }

    protected void initEvent(final double start, final double length, final TimeScale scale) {
        this.position = start;
        this.length = length;
        this.scale = scale;
    }

    /** Sets the value; the release value is not kept. */
    protected void setValues(final double value, final double releaseValue) {
        this.value = value;
    }

    /** Ends the making of the event; from here on changes are marked. */
    protected void completeInit() {
        initComplete = true;
        // Any flags marked during setup are discarded here, so the view first sees only changes
        // made after this call.
        changes.clear();
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public double getStart() {
        return position;
    }

    public double getLength() {
        return length;
    }

    public TimeScale getScale() {
        return scale;
    }

    public double getValue() {
        return value;
    }

    protected void setStart(final double start) {
        this.position = start;
    }

    protected void setLength(final double length) {
        this.length = length;
    }

    protected void markChanged(final ChangeFlag flag) {
        // Adds the flag whether or not init is complete; flags added before completeInit are
        // cleared by it.
        changes.add(flag);
    }

    /** @return what changed since the view last showed the event. */
    public Set<ChangeFlag> getChanges() {
        // The view is live: it shows later markChanged and completeInit calls but cannot be
        // modified through it.
        return Collections.unmodifiableSet(changes);
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(final boolean muted) {
        this.muted = muted;
    }

    public ModelData getModel() {
        return model;
    }

    public void setModel(final ModelData model) {
        this.model = model;
    }

    /** @return the clip that holds the event, or null. */
    public ClipEvent getContainer() {
        return container;
    }

    public void setContainer(final ClipEvent container) {
        this.container = container;
    }

    /** @return the nearest of the clip that holds the event and what holds that, up, of the type, or null. */
    public Object findAncestor(final Class type) {
        Object node = container;
        while (node != null && !type.isInstance(node)) {
            // The walk climbs only while the current holder is a ClipEvent. A non-matching holder
            // of another class ends it with null, and with no container the result is null at
            // once.
            node = node instanceof ClipEvent event ? event.getParent() : null;
        }
        return node;
    }
}
