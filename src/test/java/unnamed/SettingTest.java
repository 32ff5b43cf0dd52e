/*
 * Defines KnobType, a small preferences type whose two fields are kept as attributes of an
 * ObjectRef. The first test writes such an object with a MessageCodec and reads back equal
 * attributes. The second checks that the scale setting accepts its bound and refuses values
 * outside 0 to 4.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.MessageCodec;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SettingTest {
    /** A widget type with a scale between 0 and 4 and a shared style, kept as its objects' attributes. */
    static final class KnobType extends AbstractPreferences {
        /**
         * The last two arguments are the 0.0 and 4.0 bounds that the check test probes at 4.0, 4.5
         * and -0.5.
         */
        final ScaleSetting scale = new ScaleSetting("scale", 9001, this, 1.0, 0, 0.0, 4.0);
        /**
         * The style value is held as an int attribute through getIntField and setIntField below.
         */
        final BufferSetting style = new BufferSetting("style", 9002, this, null, ReferenceStrength.SHARED, "style",
                true, 0);

        KnobType() {
            super("knob", 9000);
            // Both fields are registered with the type, making them the type's fields in the order
            // scale, style.
            addField(scale, null);
            addField(style, null);
        }

        @Override
        public Class getStateClass() {
            // Matches createEntryBase, which makes plain ObjectRefs; newObject in the tests is
            // used as returning ObjectRef.
            return ObjectRef.class;
        }

        @Override
        protected ObjectRef createEntryBase() {
            return new ObjectRef();
        }

        @Override
        public double getDoubleField(final CoreNode obj, final int fieldId) {
            // fieldId is ignored because scale is the only double field. An unset "scale"
            // attribute would throw NullPointerException when the null Double is unboxed.
            return (Double) ((ObjectRef) obj).getAttribute("scale");
        }

        @Override
        protected void setDoubleField(final CoreNode obj, final int fieldId, final double value) {
            ((ObjectRef) obj).setAttribute("scale", value);
        }

        @Override
        public int getIntField(final ObjectRef obj, final int fieldId) {
            // Style is the only int field, so fieldId is ignored here too; an unset attribute
            // would fail on unboxing.
            return (Integer) obj.getAttribute("style");
        }

        @Override
        protected void setIntField(final ObjectRef obj, final int fieldId, final int value) {
            obj.setAttribute("style", value);
        }
    }

    @Test
    void aChangedSettingIsWrittenAndReadBack() throws Exception {
        final KnobType type = new KnobType();
        final ObjectRef knob = type.newObject();
        knob.setAttribute("scale", 2.5);
        knob.setAttribute("style", 7);
        final MessageCodec codec = new MessageCodec(null);
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The output is big-endian, and the reader below uses the same order, as it must to read
        // the bytes back.
        final DataOutput out = new DataOutput(bytes, ByteOrder.BIG_ENDIAN);
        codec.writeObject(out, type, knob);
        // Flushed before the bytes are taken, so nothing written is left behind in the output.
        out.flush();

        final ObjectRef copy = codec.readObject(
                new DataInput(new ByteArrayInputStream(bytes.toByteArray()), ByteOrder.BIG_ENDIAN), type);
        // assertEquals compares boxed values, so the copy must hold a Double 2.5 and an Integer 7
        // under the same names.
        assertEquals(2.5, copy.getAttribute("scale"));
        assertEquals(7, copy.getAttribute("style"));
    }

    @Test
    void aScaleOutsideItsBoundsIsRefused() {
        final KnobType type = new KnobType();
        final ObjectRef knob = type.newObject();
        knob.setAttribute("scale", 4.0);
        // 4.0 equals the upper bound and passes, so the bound is inclusive; 4.5 just past it
        // throws.
        type.scale.check(type, knob);
        knob.setAttribute("scale", 4.5);
        assertThrows(IllegalArgumentException.class, () -> type.scale.check(type, knob));
        knob.setAttribute("scale", -0.5);
        assertThrows(IllegalArgumentException.class, () -> type.scale.check(type, knob));
    }
}
