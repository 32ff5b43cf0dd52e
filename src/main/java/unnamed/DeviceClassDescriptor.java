/*
 * Maps the object-model hooks inherited from DeviceContentsBase onto methods with device-specific
 * names, which subclasses override. The default of each such method calls the hook's super
 * version, so the chain ends at inherited storage. Longs and colours go straight to storage by
 * default. Listeners pass through a second step, readTime to applyTime and writeTime to
 * applyRange, before reaching super. The write and apply variants are further entry points with
 * the same default storage as the read ones.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a class of devices: the parameters of its state, collected in the second pass,
 * and the state that it makes. It reads and sets the parameters of a state under the names that
 * its subclasses override; a parameter that no subclass answers for is none of the type's.
 * <p>
 * Longs and colours are stored as they are (readLong, readColor), set through the state's setter
 * (writeLong, writeColor) or applied as the other side sent them (applyLong, applyColor).
 * Listeners are added by readTime and applyTime and removed by writeTime and applyRange; the first
 * of each pair hands a parameter it does not know to the second.
 */
public abstract class DeviceClassDescriptor extends DeviceContentsBase<ObjectRef> {
    protected DeviceClassDescriptor(final String name, final int id) {
        super(name, id);
    }

    /**
     * @return the handle of the module that registered the descriptor.
     */
    public ModuleHandle getRegistry() {
        return getModuleHandle();
    }

    @Override
    protected void initProperties(final List list) {
        // Attribute collection runs through collectParameters, whose default only collects the
        // inherited fields into the list.
        collectParameters(list);
    }

    /** Collects the parameters of the class, those of its super types first. */
    protected void collectParameters(final List list) {
        collectFields(list);
    }

    protected void addParameter(final ValueAttribute parameter, final List list) {
        addField(parameter, list);
    }

    @Override
    public boolean hasChildren() {
        // A device class has children exactly when hasSubDevices says so, which is false unless a
        // subclass overrides it.
        return hasSubDevices();
    }

    /** @return whether devices of the class hold devices of their own. */
    public boolean hasSubDevices() {
        return false;
    }

    @Override
    public ObjectRef asNode() {
        // Goes through getDeviceState, so overriding that method changes asNode too; its default
        // calls super.asNode, not asNode, which would loop back here.
        return getDeviceState();
    }

    /** @return the state of the class's devices. */
    public ObjectRef getDeviceState() {
        return super.asNode();
    }

    @Override
    protected ObjectRef newRef() {
        // The same two steps: newRef asks newState, whose default calls super.newRef and so does
        // not recurse into this override.
        return newState();
    }

    /** @return a new state of the class. */
    protected ObjectRef newState() {
        return super.newRef();
    }

    // The parameters, as the object model reads and sets them.

    @Override
    public long getLongField(final CoreNode obj, final int fieldId) {
        // Each hook below calls a subclass-facing method, and the defaults of those methods call
        // super, never the hook, so no call cycles back.
        return fetchLong(obj, fieldId);
    }

    @Override
    protected void setLongField(final CoreNode obj, final int fieldId, final long value) {
        readLong(obj, fieldId, value);
    }

    @Override
    public Value getColorValue(final CoreNode obj, final int fieldId) {
        return fetchColor(obj, fieldId);
    }

    @Override
    protected void setAttributeValue(final CoreNode obj, final int fieldId, final Value value) {
        // Casts the value to ColorValue, so a value of another kind fails with ClassCastException
        // before anything is stored.
        readColor(obj, fieldId, (ColorValue) value);
    }

    @Override
    public void setValueProperty(final CoreNode obj, final int fieldId, final ValueListener listener) {
        readTime(obj, fieldId, listener);
    }

    @Override
    public void setPropertyValue(final CoreNode obj, final int fieldId, final ValueListener listener) {
        writeTime(obj, fieldId, listener);
    }

    // What the subclasses do not answer for.

    public long fetchLong(final CoreNode obj, final int fieldId) {
        // Calls super.getLongField, not getLongField, which would come back here through the
        // override above and recurse.
        return super.getLongField(obj, fieldId);
    }

    protected void readLong(final CoreNode obj, final int fieldId, final long value) {
        super.setLongField(obj, fieldId, value);
    }

    public void writeLong(final CoreNode obj, final int fieldId, final long value) {
        super.setLongField(obj, fieldId, value);
    }

    public void applyLong(final CoreNode obj, final int fieldId, final long value) {
        super.setLongField(obj, fieldId, value);
    }

    public ColorValue fetchColor(final CoreNode obj, final int fieldId) {
        // The inherited value is cast to ColorValue, so a stored value of another kind fails with
        // ClassCastException.
        return (ColorValue) super.getColorValue(obj, fieldId);
    }

    protected void readColor(final CoreNode obj, final int fieldId, final ColorValue value) {
        super.setAttributeValue(obj, fieldId, value);
    }

    public void writeColor(final CoreNode obj, final int fieldId, final ColorValue value) {
        super.setAttributeValue(obj, fieldId, value);
    }

    public void applyColor(final CoreNode obj, final int fieldId, final ColorValue value) {
        super.setAttributeValue(obj, fieldId, value);
    }

    public void readTime(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // Passes through applyTime, so a subclass that overrides only applyTime still sees
        // listeners arriving through setValueProperty.
        applyTime(obj, fieldId, listener);
    }

    public void applyTime(final CoreNode obj, final int fieldId, final ValueListener listener) {
        super.setValueProperty(obj, fieldId, listener);
    }

    public void writeTime(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // Passes through applyRange, so overriding applyRange alone covers listeners arriving
        // through setPropertyValue.
        applyRange(obj, fieldId, listener);
    }

    public void applyRange(final CoreNode obj, final int fieldId, final ValueListener listener) {
        super.setPropertyValue(obj, fieldId, listener);
    }
}
