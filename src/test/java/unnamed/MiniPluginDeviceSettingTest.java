/*
 * Checks the setting type of a mini plugin device: it makes widget objects that point back at it,
 * and it reaches their contents and linked widget by field id. The first test calls setup, link
 * and reset on the shared instance before reading its fields, then sets contents through the type
 * and counts listener calls. The second test stores and sets values on a widget directly.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class MiniPluginDeviceSettingTest {

    private static final MiniPluginDeviceSetting TYPE = MiniPluginDeviceSetting.INSTANCE;

    /**
     * An empty contents object that is both an ObjectRef and a DeviceContents, so each new
     * instance is a distinct value to set.
     */
    private static final class Contents extends ObjectRef implements DeviceContents {
    }

    @Test
    void theTypeMakesMiniDeviceWidgetsAndPointsThemAtTheDevicesContents() {
        TYPE.setup();
        TYPE.link();
        TYPE.reset();
        final BufferSetting contents = TYPE.getDeviceContents();
        assertTrue(TYPE.getFields().contains(contents));
        assertEquals("core/device", TYPE.getModuleName());
        final MiniPluginDeviceWidgetObject widget = (MiniPluginDeviceWidgetObject) TYPE.newObject();
        assertSame(TYPE, widget.getBrowserView());

        final List<Object> told = new ArrayList<>();
        final List<Object> bank = new ArrayList<>();
        // One listener goes on the contents field and one on field 7598; setting contents must
        // reach only the first.
        TYPE.addObjectListener((Widget) widget, contents.getId(), told::add);
        TYPE.addObjectListener((Widget) widget, 7598, bank::add);
        final Contents first = new Contents();
        TYPE.setObject((Widget) widget, contents.getId(), first);
        // Setting the same object a second time tells the listener nothing more.
        TYPE.setObject((Widget) widget, contents.getId(), first);
        assertSame(first, TYPE.getObject((Widget) widget, contents.getId()));
        assertEquals(1, told.size(), "an equal value changes nothing");
        assertTrue(bank.isEmpty());

        final Contents second = new Contents();
        // A different object set as a binding counts as a change and tells the listener again.
        TYPE.setObjectBinding((Widget) widget, contents.getId(), second);
        assertEquals(2, told.size());
    }

    @Test
    void theDeviceIsStoredAndReadButNotSetAndTheBankIsTheLinkedWidget() {
        final MiniPluginDeviceWidgetObject widget = new MiniPluginDeviceWidgetObject();
        final List<Object> told = new ArrayList<>();
        widget.addContentsListener(told::add);
        final Contents contents = new Contents();
        // Storing writes the value without telling the contents listeners, unlike a set.
        TYPE.storeWidgetObject(widget, 9394, contents);
        assertSame(contents, widget.getContents());
        assertTrue(told.isEmpty(), "a stored value tells nobody");

        TYPE.storeWidgetObject(widget, 8728, null);
        assertNull(TYPE.getWidgetObject(widget, 8728));
        // Field 8728 can be stored and read, but a set on it throws.
        assertThrows(IllegalArgumentException.class, () -> TYPE.setWidgetObject(widget, 8728, null));

        final MiniPluginDeviceWidgetObject bank = new MiniPluginDeviceWidgetObject();
        TYPE.setWidgetObject(widget, 7598, bank);
        assertSame(bank, widget.getLinkedWidget());
    }
}
