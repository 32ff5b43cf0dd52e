/*
 * Checks that the TrackGroupDevicesWidget type adds itself to ListWidgetBase.ALL when registered
 * and makes TrackDeviceItem cells, and that ProjectsLocationSetting makes ProjectsLocationValue
 * objects.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ListWidgetTypeTest {
    @Test
    void trackGroupDevicesTypeRegistersAndMakesItsCells() {
        TrackGroupDevicesWidget.INSTANCE.register();
        assertTrue(ListWidgetBase.ALL.contains(TrackGroupDevicesWidget.INSTANCE));
        assertInstanceOf(TrackDeviceItem.class, TrackGroupDevicesWidget.INSTANCE.newObject());
    }

    @Test
    void projectsLocationMakesItsValues() {
        assertInstanceOf(ProjectsLocationValue.class, ProjectsLocationSetting.INSTANCE.newObject());
    }
}
