/*
 * A lane marker with a start, an offset, a name, a colour, a selection flag and an undoable,
 * observable quantized flag. Its lane, clip and track are found by walking parent nodes up from
 * the marker. place moves it between lanes' "markers" lists; launch asks the enclosing document's
 * transport to play from the marker's start. Quantized listeners live in one static map keyed by
 * marker. The map is created on first use, and a marker's entry is cleared when its last listener
 * goes or the marker is disposed.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObjectNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.HashMap;

/**
 * A marker of a lane that launches the document's playback from its place: the events of
 * {@link LaunchMarkerModel}. It lies at a start, for no duration, in the object whose list holds
 * it (its lane); a quantized marker launches from the beat at or before its start.
 */
public class LaunchMarker extends ObjectRef implements MethodTarget, ObjectNode, DataObject {
    /**
     * Shared by all markers; each marker maps to its own listener list. Entries leave only through
     * removeQuantizedListener or dispose, so until then the map keeps the marker reachable.
     */
    private static HashMap quantizedListeners;

    /**
     * Starts at the model's default for the quantized parameter.
     */
    protected boolean quantized = LaunchMarkerModel.INSTANCE.getQuantizedParameter().getDefaultValue();

    private double start;

    private double offset;

    private String name = "";

    private ColorValue color;

    private boolean selected;

    public double getStart() {
        return start;
    }

    public void setStart(final double start) {
        this.start = start;
    }

    /** @return the length of the marker: none. */
    public double getDuration() {
        // Always zero, so getEnd equals getStart.
        return 0.0;
    }

    public double getEnd() {
        return start + getDuration();
    }

    /** @return where the content of the lane is at the marker, from the start of its content. */
    public double getOffset() {
        return offset;
    }

    /** @return the object whose list holds the marker, or null. */
    public ObjectRef getContainer() {
        return getParentNode();
    }

    public ObjectRef getLane() {
        return getContainer();
    }

    /** @return the clip whose lane holds the marker: the lane's owner, or null. */
    public ObjectRef getClip() {
        // Walks one parent up from the lane. With no lane there is no clip, and getTrack then
        // returns null as well.
        return getLane() == null ? null : getLane().getParentNode();
    }

    /** @return the track that holds the marker's clip, or null. */
    public ObjectRef getTrack() {
        return getClip() == null ? null : getClip().getParentNode();
    }

    public boolean isSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public ColorValue getColor() {
        return color;
    }

    /**
     * Places the marker at start, on the beat at or before it if snap, in the list "markers" of
     * lane at index, where the content of the lane is at offset; a marker in another lane leaves
     * it.
     */
    public void place(final double start, final boolean snap, final Object lane, final double offset,
                      final int index) {
        assert isAccessible();
        final ObjectRef container = getContainer();
        // Leaving the old container comes first: the marker is removed at its index in that
        // container's list under its parent token. Placing it in the same lane skips both moves
        // and only updates start and offset.
        if (container != null && container != lane) {
            container.removeItemAt(getParentToken(), container.getItemList(getParentToken()).indexOf(this));
        }
        if (lane != null && container != lane) {
            ((ObjectRef) lane).insertItemAt("markers", index, this);
        }
        // Snapping floors the time: 3.7 becomes 3.0, and -0.25 becomes -1.0.
        this.start = snap ? Math.floor(start) : start;
        this.offset = offset;
    }

    /**
     * Launches the playback of the document that holds the marker from the marker, or from the
     * beat at or before it if quantized; a marker in no document launches nothing.
     */
    public void launch(final boolean quantized) {
        // With no document context, or a root that is not a DocumentCore, nothing plays. The
        // argument, not the stored flag, decides whether the start is floored.
        final ObjectRef root = getDocumentContext() == null ? null : getDocumentContext().getRoot();
        if (root instanceof DocumentCore document) {
            document.getTransport().playFrom(quantized ? Math.floor(start) : start);
        }
    }

    public BooleanParameterRef quantizedParam() {
        assert FloatCoreModule.isAvailable(isAccessible());
        return new BooleanParameterRef(this, LaunchMarkerModel.INSTANCE.getQuantizedParameter());
    }

    public boolean isQuantized() {
        assert FloatCoreModule.isAvailable(isAccessible());
        return quantized;
    }

    /** Sets the flag as one step of the document's history. */
    public final void setQuantized(final boolean quantized) {
        assert FloatCoreModule.isAvailable(isAccessible());
        // With no recorder, no history step is opened but the change still happens. With a
        // recorder, begin and endChange bracket the change as one step.
        final ChangeRecorder rec = ChangeRecorder.forTarget(this);
        if (rec != null) {
            rec.begin(quantizedParam(), quantized);
        }
        changeQuantized(quantized);
        if (rec != null) {
            rec.endChange();
        }
    }

    /** Sets the flag and tells the listeners, with the new value and then the old one. */
    protected void changeQuantized(final boolean quantized) {
        assert FloatCoreModule.isAvailable(isAccessible());
        // Setting the current value again does nothing: it records no change and fires no events.
        // The change is recorded before the field is updated, and the old value is kept for the
        // event.
        if (quantized != this.quantized) {
            recordChange(LaunchMarkerModel.INSTANCE.getQuantizedParameter(), this, quantized);
            final boolean old = this.quantized;
            this.quantized = quantized;
            if (quantizedListeners != null) {
                final ListenerList listeners = (ListenerList) quantizedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(quantizedParam(), quantized, old);
                }
            }
        }
    }

    public void addQuantizedListener(final ValueListener listener) {
        assert FloatCoreModule.isAvailable(listener != null);
        assert FloatCoreModule.isAvailable(isAccessible());
        if (quantizedListeners == null) {
            quantizedListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) quantizedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            quantizedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeQuantizedListener(final ValueListener listener) {
        assert FloatCoreModule.isAvailable(isAccessible());
        final ListenerList listeners = quantizedListeners == null ? null : (ListenerList) quantizedListeners.get(this);
        if (listeners != null) {
            listeners.removeListener(listener);
            // An empty list is dropped, so the map holds only markers that have listeners.
            if (listeners.getListenerCount() == 0) {
                quantizedListeners.remove(this);
            }
        }
    }

    @Override
    public void dispose() {
        if (quantizedListeners != null) {
            quantizedListeners.remove(this);
        }
        super.dispose();
    }
}
