/*
 * A singleton setting for the mini plugin device widget: it adds a device_contents buffer property
 * (id 9394) to the inherited properties and maps integer flags to the widget object's references.
 * Five typed methods do the work: getDevice reads, setDevice writes fields directly,
 * setDeviceByKey calls setters, setDeviceByFlag calls update methods, and setListener and
 * removeListener manage listeners. The many overrides for child, widget, device-handle and
 * CoreNode callers only cast to MiniPluginDeviceWidgetObject and forward to those methods, so any
 * other node class fails with ClassCastException. Flags that a method does not handle go to the
 * superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class MiniPluginDeviceSetting extends DeviceWidgetSetting {

    public final static MiniPluginDeviceSetting INSTANCE = new MiniPluginDeviceSetting();

    private MiniPluginDeviceSetting() {
        super("mini_plugin_device_widget", 3235);
    }

    @Override
    public void init() {
        addProperties(DeviceWidgetSetting.PROPERTIES);

    }

    @Override
    protected void addProperties(List array) {
        super.addProperties(array);
        // The buffer property is appended after all inherited properties.
        addProperty(getDeviceContents(), array);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getNodeClass() {
        // Every factory override in this class returns createWidget(), so the casts in the
        // forwarding methods hold for objects made here.
        return MiniPluginDeviceWidgetObject.class;
    }

    protected MiniPluginDeviceWidgetObject createWidget() {
        return new MiniPluginDeviceWidgetObject();
    }

    @Override
    public String getTypeName() {
        // The type name is "core/device", separate from the registration name given to the
        // constructor.
        return "core/device";
    }

    /**
     * Static and created lazily by getDeviceContents, so all callers share one property object.
     */
    private static BufferSetting deviceContents = null;

    public BufferSetting getDeviceContents() {
        if (deviceContents == null) {
            // Id 9394 here is the flag that the switches below map to the widget's contents.
            deviceContents = new ContentsBufferSetting("device_contents",
                    9394, INSTANCE,
                    "float_core.plugin_device_contents",
                    "device_contents", true, 387);
        }
        // Asserts run only when JVM assertions are enabled.
        assert Assert.isAvailable(deviceContents != null);
        return deviceContents;
    }

    // Writes the fields directly instead of going through the object's setters.
    protected void setDevice(MiniPluginDeviceWidgetObject element, int flag, ObjectRef setting) {
        assert Assert.isAvailable(element != null);
        assert Assert.isAvailable(flag != 0);

        // Only 8728 (device) and 9394 (contents) are written here; the parameter bank, remote
        // controls and colour style flags go to the superclass.
        switch (flag) {
            case 8728:
                element.device = (Device) setting;
                return;
            case 9394:
                element.contents = (DeviceContents) setting;
                return;
        }

        // Calls the superclass explicitly because storeDeviceValue, storeChildObject,
        // storeWidgetObject and storeNodeObject in this class route back to this method, so a call
        // without super would recurse.
        super.storeDeviceValue(element, flag, setting);
    }

    public ObjectRef getDevice(MiniPluginDeviceWidgetObject element,
                                          int flag) {
        assert Assert.isAvailable(element != null);
        assert Assert.isAvailable(flag != 0);

        // Reads all five flags; 8728 is absent from setDeviceByKey, setDeviceByFlag and the
        // listener methods, so in those methods it goes to the superclass.
        switch (flag) {
            case 7598:
                return element.getParameterBank();
            case 7661:
                return element.getRemoteControls();
            case 7605:
                return element.getColorStyle();
            case 8728:
                return (ObjectRef) element.getDevice();
            case 9394:
                return (ObjectRef) element.getContents();
        }

        return super.getDeviceValue(element, flag);
    }

    public void setDeviceByKey(MiniPluginDeviceWidgetObject element, int flag,
                               ObjectRef key) {
        assert Assert.isAvailable(element != null);
        assert Assert.isAvailable(flag != 0);

        switch (flag) {
            case 7598:
                // The double cast requires key to be both a Widget and an ElementRef; anything
                // else throws ClassCastException, and null passes both casts.
                element.setParameterBank((ElementRef) (Widget) key);
                return;
            case 7661:
                element.setRemoteControls((ElementRef) (Widget) key);
                return;
            case 7605:
                element.setColorStyle((ColorStyle) key);
                return;
            case 9394:
                element.setContents((DeviceContents) key);
                return;
        }

        // super is used because setChildObject in this class forwards back to setDeviceByKey.
        super.setChildObject(element, flag, key);
    }

    public void setDeviceByFlag(MiniPluginDeviceWidgetObject element, int flag,
                                ObjectRef key) {
        assert Assert.isAvailable(element != null);
        assert Assert.isAvailable(flag != 0);

        // Only the contents flag 9394 is handled locally; every other flag goes to the superclass
        // applyChildObject.
        switch (flag) {

            case 9394:
                element.updateContents((DeviceContents) key);
                return;
        }

        // The cast to ChildHandle matches the superclass signature, and super avoids re-entering
        // this class's applyChildObject, which forwards here.
        super.applyChildObject((ChildHandle) element, flag, key);
    }

    protected void setListener(MiniPluginDeviceWidgetObject element, int flag,
                               ValueListener setting) {
        assert Assert.isAvailable(element != null);
        assert Assert.isAvailable(flag != 0);

        switch (flag) {
            case 7598:
                element.addParameterBankListener(setting);
                return;
            case 7661:
                element.addRemoteControlsListener(setting);
                return;
            case 7605:
                element.addColorStyleListener(setting);
                return;
            case 9394:
                // Add and remove handle the same four flags, so a listener is removed under the
                // same flag it was added with.
                element.addContentsListener(setting);
                return;
        }

        super.addChildListener((ChildHandle) element, flag, setting);
    }

    protected void removeListener(MiniPluginDeviceWidgetObject element, int flag,
                                  ValueListener setting) {
        assert Assert.isAvailable(element != null);
        assert Assert.isAvailable(flag != 0);

        switch (flag) {
            case 7598:
                element.removeParameterBankListener(setting);
                return;
            case 7661:
                element.removeRemoteControlsListener(setting);
                return;
            case 7605:
                element.removeColorStyleListener(setting);
                return;
            case 9394:
                element.removeContentsListener(setting);
                return;
        }

        super.removeChildListener((ChildHandle) element, flag, setting);
    }

    @Override
    protected DeviceWidgetObject getContentsNode() {
        // getContentsNode, getImageWidget, getMutedDescriptor and createContents all build a fresh
        // widget object; nothing is reused between calls.
        return createWidget();
    }

    @Override
    public ObjectRef getDeviceValue(DeviceWidgetHandle element, int flag) {
        // Follows the same path as getChildObject, getWidgetObject and getNodeObject: every read
        // ends in getDevice.
        return getDevice((MiniPluginDeviceWidgetObject) element, flag);
    }

    @Override
    protected void storeDeviceValue(DeviceWidgetHandle element, int flag,
                                    ObjectRef setting) {
        setDevice((MiniPluginDeviceWidgetObject) element, flag, setting);
    }

    @Override
    protected ImageWidget getImageWidget() {
        return createWidget();
    }

    @Override
    protected MutedDescriptor getMutedDescriptor() {
        return createWidget();
    }

    @Override
    protected void removeChildListener(ChildHandle element,
                                       int setting, ValueListener element2) {
        removeListener((MiniPluginDeviceWidgetObject) element, setting,
                element2);
    }

    @Override
    protected void addChildListener(ChildHandle element,
                                    int flag, ValueListener setting) {
        // Adding goes through setListener, which only adds listeners despite its name.
        setListener((MiniPluginDeviceWidgetObject) element, flag, setting);
    }

    @Override
    public void applyChildObject(ChildHandle element, int flag,
                                 ObjectRef setting) {
        // The apply overrides go to setDeviceByFlag and the set overrides go to setDeviceByKey, in
        // each of the child, widget and node families.
        setDeviceByFlag((MiniPluginDeviceWidgetObject) element, flag, setting);
    }

    @Override
    public void setChildObject(ChildHandle element, int flag,
                               ObjectRef setting) {
        setDeviceByKey((MiniPluginDeviceWidgetObject) element, flag, setting);
    }

    @Override
    public ObjectRef getChildObject(ChildHandle element,
                                    int setting) {
        return getDevice((MiniPluginDeviceWidgetObject) element, setting);
    }

    @Override
    protected void storeChildObject(ChildHandle element,
                                    int flag, ObjectRef setting) {
        setDevice((MiniPluginDeviceWidgetObject) element, flag, setting);
    }

    @Override
    protected void removeWidgetListener(Widget element, int flag,
                                        ValueListener object) {
        removeListener((MiniPluginDeviceWidgetObject) element, flag, object);
    }

    @Override
    protected void addWidgetListener(Widget element, int flag,
                                     ValueListener key) {
        setListener((MiniPluginDeviceWidgetObject) element, flag, key);
    }

    @Override
    public void applyWidgetObject(Widget element, int flag,
                                  ObjectRef object) {
        setDeviceByFlag((MiniPluginDeviceWidgetObject) element, flag, object);
    }

    @Override
    public void setWidgetObject(Widget element, int flag,
                                ObjectRef object) {
        setDeviceByKey((MiniPluginDeviceWidgetObject) element, flag, object);
    }

    @Override
    public ObjectRef getWidgetObject(Widget element, int flag) {
        return getDevice((MiniPluginDeviceWidgetObject) element, flag);
    }

    @Override
    protected void storeWidgetObject(Widget element, int flag,
                                     ObjectRef object) {
        setDevice((MiniPluginDeviceWidgetObject) element, flag, object);
    }

    @Override
    protected void removeObjectNodeListener(CoreNode element, int flag,
                                            ValueListener object) {
        removeListener((MiniPluginDeviceWidgetObject) element, flag, object);
    }

    @Override
    protected void addObjectNodeListener(CoreNode element, int flag,
                                         ValueListener object) {
        setListener((MiniPluginDeviceWidgetObject) element, flag, object);
    }

    @Override
    public void applyNodeObject(CoreNode element, int flag, ObjectRef key) {
        setDeviceByFlag((MiniPluginDeviceWidgetObject) element, flag, key);
    }

    @Override
    public void setNodeObject(CoreNode element, int flag,
                              ObjectRef object) {
        setDeviceByKey((MiniPluginDeviceWidgetObject) element, flag, object);
    }

    @Override
    protected void storeNodeObject(CoreNode element, int flag,
                                   ObjectRef object) {
        setDevice((MiniPluginDeviceWidgetObject) element, flag, object);
    }

    @Override
    public ObjectRef getNodeObject(CoreNode element, int flag) {
        return getDevice((MiniPluginDeviceWidgetObject) element, flag);
    }

    @Override
    protected ObjectRef createContents() {
        return createWidget();
    }
}
