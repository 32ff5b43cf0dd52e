/*
 * Checks the driver id parameter of the deleted control surface type. A setter through the type
 * tells the item's listener. The parameter writes a UUID to a little-endian stream and reads it
 * back into an item without telling listeners. A null id round-trips as null, and text that is no
 * UUID fails the read with an IOException.
 */
package com.drarovan.flt.prefs;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.PreferenceParam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class PreferenceAttributesTest {

    @Test
    void theProtocolCarriesTheAttributeAndOnlyTheSetterTellsListeners() throws IOException {
        final DeletedControlSurfaceInfo type = DeletedControlSurfaceInfo.INSTANCE;
        final PreferenceParam driver = type.getDriverParam();
        final ControlSurfaceInfo deleted = new ControlSurfaceInfo();
        final List<Object> told = new ArrayList<>();
        deleted.addDriverIdListener(told::add);
        final UUID id = UUID.randomUUID();
        type.setUuidValue(deleted, driver.getId(), id);
        assertEquals(1, told.size());

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutput out = new DataOutput(bytes, ByteOrder.LITTLE_ENDIAN);
        // Three values go out in order: the set id, the null id of a fresh item, and text that no
        // read can take as an id.
        driver.write(out, type, deleted, null);
        driver.write(out, type, new ControlSurfaceInfo(), null);
        out.writeString("not an id");
        out.flush();
        final DataInput in = new DataInput(new ByteArrayInputStream(bytes.toByteArray()), ByteOrder.LITTLE_ENDIAN);
        final ControlSurfaceInfo copy = new ControlSurfaceInfo();
        copy.addDriverIdListener(told::add);
        // Reading sets the id without the listener hearing it, so the count stays at one.
        driver.read(in, type, copy, null);
        assertEquals(id, copy.getDriverId());
        assertEquals(1, told.size());
        driver.read(in, type, copy, null);
        assertNull(copy.getDriverId());
        assertThrows(IOException.class, () -> driver.read(in, type, copy, null));
    }
}
