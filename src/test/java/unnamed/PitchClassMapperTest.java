/*
 * Checks that the static factory yields a device that is already initialized and named, and whose
 * parameter list holds a header section, two mode parameters and twelve output parameters, with
 * the footer kept in its own list. A shared helper checks each parameter's name, bounds and
 * starting value.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PitchClassMapperTest {
    /**
     * The device is made initialized and named, with a header, the root and transpose mode,
     * the twelve outputs in order, and a footer after them.
     */
    @Test
    void createMakesANamedDeviceWithItsParametersInOrder() {
        final PitchClassMapper device = PitchClassMapper.create();
        assertTrue(device.isInitialized());
        assertEquals("Pitch Class Mapper", device.getAttribute(DeviceBase.NAME));

        final List<ObjectRef> parameters = device.getItemList(DeviceBase.PARAMETERS);
        // The count is 15 because the list holds the header, the root, the transpose mode and the
        // twelve outputs; the footer is not counted, since it sits in the FOOTER list.
        assertEquals(15, parameters.size());
        assertEquals("header", parameters.get(0).getAttribute(DeviceSections.SECTION));
        assertParameter(parameters.get(1), "Root Pitch Class", 11);
        assertParameter(parameters.get(2), "Transpose Mode", 2);
        for (int i = 0; i < 12; i++) {
            // The %02d format pads the index, so the outputs are named "Output Pitch Class 00" to
            // "Output Pitch Class 11". Each one sits at index 3 + i, after the header and the two
            // modes, and its parent node is the device itself.
            assertParameter(parameters.get(3 + i), String.format("Output Pitch Class %02d", i), 11);
            assertEquals(device, parameters.get(3 + i).getParentNode());
        }
        assertEquals("footer", device.getItemList(DeviceBase.FOOTER).get(0).getAttribute(DeviceSections.SECTION));
    }

    private static void assertParameter(final ObjectRef parameter, final String name, final int maximum) {
        assertEquals(name, parameter.getAttribute(DeviceBase.NAME));
        assertEquals(0, parameter.getAttribute(Parameters.MINIMUM));
        assertEquals(maximum, parameter.getAttribute(Parameters.MAXIMUM));
        // The value is compared with the string "0" because the attribute holds text, while the
        // minimum and maximum are compared as numbers.
        assertEquals("0", parameter.getAttribute(Parameters.VALUE), "as text");
    }
}
