/*
 * Checks the DeviceSearchSession type singleton. Setup, link and reset run in that order before
 * its field list is read. The type's own three columns close that list, after the columns it gets
 * from its super type. A SearchItem made by the type is then read and written by numeric attribute
 * id, and the test checks which exception each kind of bad value or id raises.
 */
package unnamed;

import com.drarovan.flt.device.DeviceTypeRef;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DeviceSearchSessionTest {

    /**
     * Extending ObjectRef lets an instance be stored as an object attribute, and implementing
     * CategoryFilter gives it the type that id 5581 takes.
     */
    private static final class Filter extends ObjectRef implements CategoryFilter {
    }

    @Test
    void theSessionsColumnsComeAfterThoseOfItsSuperTypeAndAreReadAndSetById() {
        final DeviceSearchSession type = DeviceSearchSession.INSTANCE;
        type.setup();
        type.link();
        type.reset();
        final List<ValueAttribute> fields = type.getFields();
        // Compares only the last three fields, so any number of inherited columns may come before
        // them.
        assertEquals(List.of(type.getCategoryFilterColumn(), type.getDeviceTypeColumn(), type.getFileTypeFilterColumn()),
                fields.subList(fields.size() - 3, fields.size()));

        final SearchItem item = (SearchItem) type.newObject();
        final Filter filter = new Filter();
        final DeviceTypeRef deviceType = new DeviceTypeRef() {
        };
        type.setObject(item, 5581, filter);
        type.setObject(item, 5582, deviceType);
        assertSame(filter, item.getCategoryFilter());
        assertSame(deviceType, type.getObject(item, 5582));
        // Id 5605 is known to the type but was never set on this item, so it reads null instead of
        // failing.
        assertNull(type.getObject(item, 5605));

        // A value of another type than the attribute's, or an id that no type knows, is refused.
        assertThrows(ClassCastException.class, () -> type.setObject(item, 5582, filter));
        // Id 1 fails with IllegalArgumentException, while id 0 fails with an AssertionError
        // instead.
        assertThrows(IllegalArgumentException.class, () -> type.getObject(item, 1));
        assertThrows(AssertionError.class, () -> type.getObject(item, 0));
    }
}
