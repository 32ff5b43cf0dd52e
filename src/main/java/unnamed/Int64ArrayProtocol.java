/*
 * Describes the int64 array value type as one shared protocol object. It adds a long-array field
 * descriptor to the shared definitions list, creates empty Int64ArrayValue objects, and routes
 * generic long-array reads and writes by field id. Field id 58 is handled here and every other id
 * goes to ProtocolType.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;

import java.util.List;

public class Int64ArrayProtocol extends ProtocolType {

    /**
     * The constructor is private, so this is the only instance, and every value's getType returns
     * it.
     */
    public static final Int64ArrayProtocol INSTANCE = new Int64ArrayProtocol();

    private Int64ArrayProtocol() {
        super("int64_array_protocol_value", 68);
    }

    @Override
    public void registerAll() {
        populate(ProtocolType.DEFINITIONS);
    }

    @Override
    protected void populate(List $definitions) {
        super.populate($definitions);
        // Base definitions go in first, then this descriptor.
        addDefinition(getDescriptor(), $definitions);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getValueClass() {
        return Int64ArrayValue.class;
    }

    protected Int64ArrayValue createValue() {
        return new Int64ArrayValue();
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
	public String getFieldName() {
		return "values";
	}

    /**
     * Field descriptor for this class, created on first use.
     */
    private static LongArrayParam descriptor = null;

    /**
     * Built on first call and then reused; populate calls this, so registration creates it. Its id
     * 58 is what the switches below test.
     */
    public LongArrayParam getDescriptor() {
        if (descriptor == null) {
            descriptor = new LongArrayParam("value", 58, INSTANCE, 264);
        }
        // Evaluated only when assertions are enabled.
        assert(RamonaProtocolExtension.checkCodeGenVersion(descriptor != null));
        return descriptor;
    }

    protected void setField(Int64ArrayValue element, int fieldId, long[] newValue) {
        assert(RamonaProtocolExtension.checkCodeGenVersion(element != null));
        assert(RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0));
        switch (fieldId) {
        // Id 58 stores the array reference without copying it. Other ids go through super so that
        // they do not re-enter the override below and recurse.
        case 58:
            element.values = newValue;
            return;
        default:
            super.setLongArrayField(element, fieldId, newValue);
            return;
        }
    }

    public long[] getField(Int64ArrayValue element, int fieldId) {
        assert(RamonaProtocolExtension.checkCodeGenVersion(element != null));
        assert(RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0));

        switch (fieldId) {
        case 58:
            // The stored array itself is returned, so edits by the caller change the value.
            return element.getValues();
        default:
            return super.getLongArrayField(element, fieldId);
        }
    }

	@Override protected void setLongArrayField(final CoreNode element, final int fieldId, final long[] newValue) {
		// The cast throws ClassCastException for a node that is not an Int64ArrayValue.
		setField((Int64ArrayValue) element, fieldId, newValue);
	}

    @Override
	public long[] getLongArrayField(final CoreNode element, final int fieldId) {
		return getField((Int64ArrayValue) element, fieldId);
	}

    @Override
    protected ObjectRef newValue() {
        // The new value's array is null until initValues or setField stores one.
        return createValue();
    }

}
