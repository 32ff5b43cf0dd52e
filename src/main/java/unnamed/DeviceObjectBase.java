/*
 * Base for a device that owns its parts, with empty hooks for the three ways parts come to be:
 * initBanks when a device is built, attach when it joins a parent, and load or restore when it is
 * read. Children never pass through the overridden attach, because registerChild and adoptChild
 * call super.attach, which is ObjectRef's behaviour. The rest of the class declares abstract
 * accessors that subclasses must supply: the device's flags, its links to neighbouring devices,
 * its index, its display state and its owned parts.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.NodeHandle;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * A device of the document that owns parts of its own ({@link AbstractDeviceBase}). Its parts are
 * made in one of three ways: as a new device is built ({@link #initBanks()}), as the device is
 * attached to its parent ({@link #attach}), or as it is read from a document ({@link #load},
 * {@link #restore}).
 * <p>
 * Here {@code attach} names the device's attachment to its parent: an object that joins the
 * device's context through one of its lists or attributes does so without it.
 */
public abstract class DeviceObjectBase extends ObjectRef {
    /** Makes the device's parts as a new device is built. */
    protected void initBanks() {
    }

    /** The device is attached under its parent. */
    @Override
    public void attach(final ObjectRef parent) {
    }

    /** The device is read as its copy in another document is made. */
    public void load(final DocumentReader reader) {
    }

    /** The device takes the state that a saved document holds of it. */
    public void restore(final DocumentReader reader) throws InvalidDocumentException {
        // Delegates to ObjectRef's read; a malformed document surfaces as the
        // InvalidDocumentException that read throws, passed on to the caller.
        read(reader);
    }

    /**
     * Every item is cast to ObjectRef, so a registered item of any other kind throws
     * ClassCastException; super.attach skips this class's empty attach override.
     */
    @Override
    protected void registerChild(final Object item) {
        super.attach((ObjectRef) item);
    }

    /**
     * Unlike registerChild, a child that is not an ObjectRef is ignored instead of failing, and
     * ObjectRef children are attached with the base behaviour.
     */
    @Override
    protected void adoptChild(final Object child) {
        if (child instanceof ObjectRef item) {
            super.attach(item);
        }
    }

    // The device's values and parts, and the device and its type under the names that the
    // generated code hands them out by.

    public abstract BooleanParameterRef getTrackRouteRef();

    public abstract boolean isBypassed();

    public abstract void setActive(boolean v);

    public abstract void addActiveListener(ValueListener listener);

    public abstract void removeActiveListener(ValueListener listener);

    public abstract BooleanParameterRef getMacroRef();

    public abstract boolean isBypassedFlag();

    public abstract void addTransportListener(ValueListener listener);

    public abstract void removeTransportListener(ValueListener listener);

    /**
     * Neighbour links come in threes: a ConnectionParam getter, a setter, and an alias getter
     * further down that returns the linked device typed as Device or DeviceLink.
     */
    public abstract ConnectionParam getParentRef();

    public abstract ConnectionParam getParentDeviceRef();

    public abstract void setParentDevice(NameSource v);

    public abstract ConnectionParam getNextDeviceRef();

    public abstract void setNextDevice(NameSource v);

    public abstract void addNextDeviceListener(ValueListener listener);

    public abstract void removeNextDeviceListener(ValueListener listener);

    public abstract ConnectionParam getPreviousDeviceRef();

    /**
     * The previous device is set from a DeviceLink, while parent and next take a NameSource, so
     * callers must hold the matching type.
     */
    public abstract void setPreviousDevice(DeviceLink v);

    public abstract NumericParam getIndexRef();

    public abstract int getIndex();

    public abstract void setIndex(int v);

    public abstract BooleanParameterRef getEnabledRef();

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean v);

    public abstract BooleanParameterRef getVisibleRef();

    public abstract boolean isVisible();

    public abstract void setVisible(boolean v);

    /**
     * Each observable value has its own add and remove pair; listeners are declared here only for
     * active, transport, next device and visible.
     */
    public abstract void addVisibleListener(ValueListener listener);

    public abstract void removeVisibleListener(ValueListener listener);

    public abstract BooleanParameterRef getExpandedRef();

    public abstract BooleanParameterRef getPinnedRef();

    public abstract NumericParam getPageSizeRef();

    public abstract void setDeviceGroup(NodeHandle node);

    public abstract void clearDeviceGroup();

    public abstract ObjectRef getDeviceRef();

    public abstract ContextView getSchemaRef();

    public abstract CoreNode getSelfRef();

    public abstract ContextModel getSchemaValue();

    public abstract RemoteControlsRef getRemoteControlsRef();

    /**
     * The alias getters return the linked devices typed as objects rather than as their
     * ConnectionParam views.
     */
    public abstract DeviceLink getPreviousDeviceRefAlias();

    public abstract Device getNextDeviceRefAlias();

    public abstract Device getParentDeviceRefAlias();

    public abstract GroupTrackRef getGroupTrackRef();

    public abstract ClipLauncherRef getSendBankRef();

    public abstract NodeHandle getParentRef2();

    public abstract NoteInputRef getDeviceBankRef();

    public abstract ItemBankRef getDeviceChainRef();

    public abstract SceneBankRef getClipLauncherRef();

    public abstract ItemBankRef getNoteInputRef();

    public abstract MacroBankRef getMacroBankRef();

    public abstract SendBankRef getChannelStripRef();

    /**
     * getTrackRouteRef2 returns a TrackRouteRef, while getTrackRouteRef above returns a
     * BooleanParameterRef; they are two distinct accessors.
     */
    public abstract TrackRouteRef getTrackRouteRef2();

    public abstract AutomationRef getTransportRef();

    public abstract TransportRef getMixerRef();

    public abstract ValueEditor getAutomationRef();
}
