/*
 * A sampler panel item that holds four flags and four references to device objects. Each setter
 * asserts access, replaces the field and reports the new and old values to changed under the
 * field's name. The matching Parameter or Value method registers a listener for that name with
 * listen, and the Modulation or Raw method removes it with unlisten. The apply and Property
 * methods only forward to the setters.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An item of a sampler's panel ({@link SamplerPanelItem}): besides what every panel item has, the
 * slot whose playback it observes, the parameters of the sample's start and loop, whether the loop
 * and its crossfade matter, whether the sample is frozen, and whether the detailed multisample
 * editor is shown.
 */
public class SamplerItem extends ItemBase {
    /**
     * Made on the first getDefaultInstance call and reused after that.
     */
    private static SamplerItem defaultInstance;
    /**
     * Start values: the detail editor hidden, the loop and its crossfade relevant, the sample
     * frozen; the slot and the parameters stay null until set.
     */
    boolean showDetailMultisampleEditor = false;
    boolean loopRelevant = true;
    boolean loopCrossfadeRelevant = true;
    boolean frozen = true;
    DeviceSlot slot;
    NumericParameter sampleStart;
    NumericParameter loopStart;
    NumericParameter loopLength;

    /**
     * @return the item that stands for every sampler panel item until one is made.
     */
    public static SamplerItem getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new SamplerItem();
        }
        return defaultInstance;
    }

    public boolean isShowDetailMultisampleEditor() {
        // The assert runs only with assertions enabled; without them the field is read whatever
        // the access state.
        assert isAccessible();
        return showDetailMultisampleEditor;
    }

    public void setShowDetailMultisampleEditor(final boolean value) {
        assert isAccessible();
        final boolean oldValue = showDetailMultisampleEditor;
        // The field is set before changed runs, so a listener that reads it sees the new value;
        // there is no equality check, so changed is called even when the value does not change.
        showDetailMultisampleEditor = value;
        changed("showDetailMultisampleEditor", value, oldValue);
    }

    public void applyShowDetailMultisampleEditor(final boolean value) {
        setShowDetailMultisampleEditor(value);
    }

    public void setShowDetailMultisampleEditorParameter(final ValueListener listener) {
        // The key is the same string that the setter passes to changed.
        listen("showDetailMultisampleEditor", listener);
    }

    public void setShowDetailMultisampleEditorModulation(final ValueListener listener) {
        // Removes a listener that was added under the same name.
        unlisten("showDetailMultisampleEditor", listener);
    }

    public boolean isLoopRelevant() {
        assert isAccessible();
        return loopRelevant;
    }

    public void setLoopRelevant(final boolean value) {
        assert isAccessible();
        final boolean oldValue = loopRelevant;
        loopRelevant = value;
        // Listeners added with setLoopRelevantParameter hear this change.
        changed("loopRelevant", value, oldValue);
    }

    public void applyLoopRelevant(final boolean value) {
        setLoopRelevant(value);
    }

    public void setLoopRelevantParameter(final ValueListener listener) {
        listen("loopRelevant", listener);
    }

    public void setLoopRelevantModulation(final ValueListener listener) {
        unlisten("loopRelevant", listener);
    }

    public boolean isLoopCrossfadeRelevant() {
        assert isAccessible();
        return loopCrossfadeRelevant;
    }

    public void setLoopCrossfadeRelevant(final boolean value) {
        assert isAccessible();
        final boolean oldValue = loopCrossfadeRelevant;
        loopCrossfadeRelevant = value;
        changed("loopCrossfadeRelevant", value, oldValue);
    }

    public void applyLoopCrossfadeRelevant(final boolean value) {
        setLoopCrossfadeRelevant(value);
    }

    public void setLoopCrossfadeRelevantParameter(final ValueListener listener) {
        listen("loopCrossfadeRelevant", listener);
    }

    public void setLoopCrossfadeRelevantModulation(final ValueListener listener) {
        unlisten("loopCrossfadeRelevant", listener);
    }

    public boolean isFrozen() {
        assert isAccessible();
        return frozen;
    }

    public void setFrozen(final boolean value) {
        assert isAccessible();
        final boolean oldValue = frozen;
        frozen = value;
        changed("frozen", value, oldValue);
    }

    public void applyFrozen(final boolean value) {
        setFrozen(value);
    }

    public void setFrozenParameter(final ValueListener listener) {
        listen("frozen", listener);
    }

    public void setFrozenModulation(final ValueListener listener) {
        unlisten("frozen", listener);
    }

    public ObjectRef getSlot() {
        assert isAccessible();
        // The stored DeviceSlot is cast to ObjectRef; null passes, but a slot that is not an
        // ObjectRef throws ClassCastException.
        return (ObjectRef) slot;
    }

    public void setSlotReference(final DeviceSlot value) {
        assert isAccessible();
        final DeviceSlot oldValue = slot;
        // Same pattern as the flags: the old value is kept, the field replaced, and changed told
        // of both.
        slot = value;
        changed("slot", value, oldValue);
    }

    public void setSlotProperty(final DeviceSlotObject value) {
        // A DeviceSlotObject is a DeviceSlot, so this takes the same path and sends the same
        // notification.
        setSlotReference(value);
    }

    public void setSlotValue(final ValueListener listener) {
        // Slot listeners use the key "slot", the one that setSlotReference reports under.
        listen("slot", listener);
    }

    public void setSlotRaw(final ValueListener listener) {
        unlisten("slot", listener);
    }

    public ObjectRef getSampleStart() {
        assert isAccessible();
        // Same cast as getSlot; a NumericParameter that is not an ObjectRef throws.
        return (ObjectRef) sampleStart;
    }

    public void setSampleStartReference(final NumericParameter value) {
        assert isAccessible();
        final NumericParameter oldValue = sampleStart;
        sampleStart = value;
        // Reported under "sampleStart", the key that the Value and Raw methods use.
        changed("sampleStart", value, oldValue);
    }

    public void setSampleStartProperty(final NumericParameterObject value) {
        setSampleStartReference(value);
    }

    public void setSampleStartValue(final ValueListener listener) {
        listen("sampleStart", listener);
    }

    public void setSampleStartRaw(final ValueListener listener) {
        unlisten("sampleStart", listener);
    }

    public ObjectRef getLoopStart() {
        assert isAccessible();
        // Null is returned while no loop start has been set.
        return (ObjectRef) loopStart;
    }

    public void setLoopStartReference(final NumericParameter value) {
        assert isAccessible();
        final NumericParameter oldValue = loopStart;
        loopStart = value;
        // Reported under "loopStart".
        changed("loopStart", value, oldValue);
    }

    public void setLoopStartProperty(final NumericParameterObject value) {
        setLoopStartReference(value);
    }

    public void setLoopStartValue(final ValueListener listener) {
        listen("loopStart", listener);
    }

    public void setLoopStartRaw(final ValueListener listener) {
        unlisten("loopStart", listener);
    }

    public ObjectRef getLoopLength() {
        assert isAccessible();
        // Null until setLoopLengthReference is called.
        return (ObjectRef) loopLength;
    }

    public void setLoopLengthReference(final NumericParameter value) {
        assert isAccessible();
        final NumericParameter oldValue = loopLength;
        loopLength = value;
        // Notifies under "loopLength", which pairs with setLoopLengthValue and setLoopLengthRaw.
        changed("loopLength", value, oldValue);
    }

    public void setLoopLengthProperty(final NumericParameterObject value) {
        setLoopLengthReference(value);
    }

    public void setLoopLengthValue(final ValueListener listener) {
        listen("loopLength", listener);
    }

    public void setLoopLengthRaw(final ValueListener listener) {
        unlisten("loopLength", listener);
    }
}
