/*
 * Installs the protocol types into a module handle. The tests check that the short type keeps int
 * values through 16 bits, and that a short array value writes as a JSON array inside an object.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.Serializer;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.protocol.ProtocolTypes;

import java.io.StringWriter;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ShortValuesTest {

    @Test
    void aShortValueKeepsSixteenBitsThroughItsInstalledType() {
        final ModuleHandle handle = new ModuleHandle("test");
        ProtocolTypes.install(handle);
        // Registration is completed before the type's INSTANCE is used.
        handle.completeRegistration();
        final ShortProtocolType type = ShortProtocolType.INSTANCE;
        // A ShortValue reads back its short as a boxed Short; the null argument is not needed for
        // that.
        assertEquals(Short.valueOf((short) -7), ShortValue.of((short) -7).readObject(null));
        final ShortValue value = (ShortValue) type.newObject();
        type.setIntValue(value, type.getValueProperty().getId(), 40000);
        // 40000 does not fit in a short: 40000 - 65536 = -25536, the wrap that a narrowing cast to
        // 16 bits gives.
        assertEquals(-25536, type.getIntValue(value, type.getValueProperty().getId()));
    }

    @Test
    void aShortArrayValueIsWrittenIntoTheDocument() throws Exception {
        final StringWriter text = new StringWriter();
        final SerialOutput output = new SerialOutput(JsonFormat.getCompact().createWriter(text));
        output.beginObject("take");
        output.writeKey("samples");
        new ShortArrayValue(new Serializer(), new short[] {3, -4}).write(output, new WriteOptions());
        output.endObject();
        // beginObject("take") is written as a "class" key that comes before the "samples" key;
        // trim removes any trailing whitespace from the compact writer.
        assertEquals("{\"class\":\"take\",\"samples\":[3,-4]}", text.toString().trim());
    }
}
