/*
 * Describes the int32 array value type as one shared protocol object. It adds its int-array field
 * descriptor to the shared definitions list, creates empty Int32ArrayValue objects, and routes
 * generic int-array field reads and writes by field id. Field id 23 is handled here and every
 * other id goes to ProtocolType.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;

import java.util.List;

public class Int32ArrayProtocol extends ProtocolType {

    /**
     * The constructor is private, so this is the only instance, and every value's getType returns
     * it.
     */
    public static final Int32ArrayProtocol INSTANCE = new Int32ArrayProtocol();

    private Int32ArrayProtocol() {
        super("int32_array_protocol_value", 25);
    }

    @Override
    public void registerAll() {
        populate(ProtocolType.DEFINITIONS);
    }

    @Override
    protected void populate(List $definitions) {
        super.populate($definitions);
        // Inherited definitions go in first, then this type's own descriptor, so the list holds
        // base entries before the int-array field.
        addDefinition(getDescriptor(), $definitions);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getValueClass() {
        return Int32ArrayValue.class;
    }

    protected Int32ArrayValue createValue() {
        return new Int32ArrayValue();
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
    private static IntArrayParam descriptor = null;

    /**
     * Builds the descriptor on the first call and returns that same object afterwards; populate
     * calls this, so registerAll also creates it. The id 23 given here is the id that setField and
     * getField match on.
     */
    public IntArrayParam getDescriptor() {
        if (descriptor == null) {
            descriptor = new IntArrayParam("value", 23, INSTANCE, 264);
        }
        // Runs only when assertions are enabled, like the other checks here; with them off,
        // neither the null test nor the version call happens.
        assert(RamonaProtocolExtension.checkCodeGenVersion(descriptor != null));
        return descriptor;
    }

    protected void setField(Int32ArrayValue element, int fieldId, int[] newValue) {
        assert(RamonaProtocolExtension.checkCodeGenVersion(element != null));
        assert(RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0));
        // Id 23 stores the caller's array reference without copying it. Other ids call the
        // ProtocolType version through super rather than this, because this would re-enter the
        // override below and recurse without end.
        switch (fieldId) {
        case 23:
            element.values = newValue;
            return;
        default:
            super.setIntArrayField(element, fieldId, newValue);
            return;
        }
    }

    public int[] getField(Int32ArrayValue element, int fieldId) {
        assert(RamonaProtocolExtension.checkCodeGenVersion(element != null));
        assert(RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0));

        switch (fieldId) {
        case 23:
            // Returns the stored array itself, so a caller that edits it changes the value.
            return element.getValues();
        default:
            return super.getIntArrayField(element, fieldId);
        }
    }

	@Override protected void setIntArrayField(final CoreNode element, final int fieldId, final int[] newValue) {
		// The cast throws ClassCastException if the node is not an Int32ArrayValue.
		setField((Int32ArrayValue) element, fieldId, newValue);
	}

    @Override
	public int[] getIntArrayField(final CoreNode element, final int fieldId) {
		return getField((Int32ArrayValue) element, fieldId);
	}

    @Override
    protected ObjectRef newValue() {
        // The new value's array stays null until initValues or setField stores one.
        return createValue();
    }

}
