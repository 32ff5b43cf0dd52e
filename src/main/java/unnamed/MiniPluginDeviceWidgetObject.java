/*
 * Keeps the state of a plug-in device's small widget and notifies listeners when its contents or
 * remote controls change. The parameter bank is not stored here but passed to the inherited
 * linked-widget slot, and the colour style goes to the inherited updateColorStyle. The changing
 * setters compare by identity and fire with the new value before the old one. Each listener list
 * starts null and is replaced by whatever ListenerList.add returns. The remaining overrides hand
 * out either this widget or the shared MiniPluginDeviceSetting instance under the names of the
 * interfaces it implements.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The small widget of a plug-in device: the device it shows (id 8728, stored and read only), the
 * device's contents (9394), the widget of its parameter bank (7598, the widget's linked widget),
 * that of its remote controls (7661) and its colour style (7605). Each attribute but the device
 * tells its own listeners of a change. Its type is {@link MiniPluginDeviceSetting}.
 */
public class MiniPluginDeviceWidgetObject extends ImageWidget implements DeviceWidgetObject, DeviceWidgetHandle {
    protected Device device;
    protected DeviceContents contents;
    protected Widget remoteControls;
    private ListenerList contentsListeners;
    private ListenerList remoteControlsListeners;

    public Device getDevice() {
        return device;
    }

    public DeviceContents getContents() {
        return contents;
    }

    public void setContents(final DeviceContents newContents) {
        // Delegates, so both names share one identity check and one notification.
        updateContents(newContents);
    }

    public void updateContents(final DeviceContents newContents) {
        final DeviceContents old = contents;
        // Compares identity, not equals: passing the same object fires nothing, while an equal but
        // distinct object is stored and fires.
        if (old != newContents) {
            contents = newContents;
            ListenerList.fire(contentsListeners, this, newContents, old);
        }
    }

    public void addContentsListener(final ValueListener listener) {
        // The field stays null until the first listener arrives; keeping add's result is what
        // creates the list.
        contentsListeners = ListenerList.add(contentsListeners, listener);
    }

    public void removeContentsListener(final ValueListener listener) {
        ListenerList.remove(contentsListeners, listener);
    }

    public ObjectRef getParameterBank() {
        return getLinkedWidget();
    }

    public void setParameterBank(final ElementRef bank) {
        // Stored as the linked widget, so parameter-bank listeners are linked-widget listeners and
        // hear changes made under either name.
        setLinkedWidget(bank);
    }

    public void addParameterBankListener(final ValueListener listener) {
        addLinkedWidgetListener(listener);
    }

    public void removeParameterBankListener(final ValueListener listener) {
        removeLinkedWidgetListener(listener);
    }

    public ObjectRef getRemoteControls() {
        return remoteControls;
    }

    public void setRemoteControls(final ElementRef controls) {
        final Widget old = remoteControls;
        // Checked before the cast: an argument that is not a Widget throws ClassCastException,
        // which leaves the old controls in place and fires nothing.
        if (old != controls) {
            remoteControls = (Widget) controls;
            // Listeners get the argument as it was passed, then the old widget.
            ListenerList.fire(remoteControlsListeners, this, controls, old);
        }
    }

    public void addRemoteControlsListener(final ValueListener listener) {
        remoteControlsListeners = ListenerList.add(remoteControlsListeners, listener);
    }

    public void removeRemoteControlsListener(final ValueListener listener) {
        ListenerList.remove(remoteControlsListeners, listener);
    }

    /** Sets the colour style that the type hands over as a plain style. */
    public void setColorStyle(final ColorStyle style) {
        updateColorStyle(style);
    }

    // The type and the widget itself, under the names that image widgets hand them out by

    public MiniPluginDeviceSetting getWidgetType() {
        // All widgets of this class share this one type instance, so every type-returning override
        // below gives the same object.
        return MiniPluginDeviceSetting.INSTANCE;
    }

    @Override
    public LockedDescriptor getLockedDescriptor() {
        return getWidgetType();
    }

    @Override
    public ImageWidget getImageWidget() {
        return this;
    }

    @Override
    public AbstractPreferences getStyleContext() {
        return getWidgetType();
    }

    @Override
    public CoreNode getPropertyContext() {
        return this;
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return getWidgetType();
    }

    @Override
    public MutedDescriptor getMutedDescriptor() {
        return this;
    }

    @Override
    public ChildType getChildType() {
        return getWidgetType();
    }

    @Override
    public ChildHandle getChildHandle() {
        return this;
    }

    @Override
    public BrowserView getBrowserView() {
        return getWidgetType();
    }

    @Override
    public Widget asWidget() {
        return this;
    }

    @Override
    public ColumnView getColumnView() {
        return getWidgetType();
    }

    @Override
    public Object asBaseObject() {
        return this;
    }

    @Override
    public ObjectRef getObjectRef() {
        return this;
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        // Gives back this same widget, not a copy, so the result shares all state with the
        // original.
        return this;
    }
}
