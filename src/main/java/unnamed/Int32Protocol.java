/*
 * Describes the int32 scalar value type as one shared protocol object. It adds an int field
 * descriptor to the shared definitions list, creates Int32Value objects, and maps generic int
 * field access by id onto the value. Two pairs of entry points, one for ObjectRef and one for
 * CoreNode, cast the element and share one setField/getField pair. Ids that are not handled here
 * fall through to ProtocolType.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;

import java.util.List;

public class Int32Protocol extends ProtocolType {

    /**
     * The constructor is private, so every Int32ValueBase.getType returns this one object.
     */
    public static final Int32Protocol INSTANCE = new Int32Protocol();

    private Int32Protocol() {
        super("int32_protocol_value", 88);
    }

    @Override
    public void registerAll() {
        populate(ProtocolType.DEFINITIONS);
    }

    @Override
    protected void populate(List $definitions) {
        super.populate($definitions);
        // The base definitions are added before this type's descriptor.
        addDefinition(getDescriptor(), $definitions);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getValueClass() {
        return Int32Value.class;
    }

    protected Int32Value createValue() {
        return new Int32Value();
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
    private static IntParam descriptor = null;

    /**
     * Lazily built once, then reused. Its bounds cover the whole int range from Integer.MIN_VALUE
     * to Integer.MAX_VALUE, and the id 75 it carries is the one the switches below match.
     */
    public IntParam getDescriptor() {
        if (descriptor == null) {
            descriptor = new IntParam("value", 75, INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert(RamonaProtocolExtension.checkCodeGenVersion(descriptor != null));
        return descriptor;
    }

    protected void setField(Int32Value element, int fieldId, int newValue) {
        assert(RamonaProtocolExtension.checkCodeGenVersion(element != null));
        assert(RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0));
        // Only id 75 writes here, through setValue. Other ids go to super, so they do not loop
        // back through the overrides below.
        switch (fieldId) {
        case 75:
            element.setValue(newValue);
            return;
        default:
            super.setIntField(element, fieldId, newValue);
            return;
        }
    }

    public int getField(Int32Value element, int fieldId) {
        assert(RamonaProtocolExtension.checkCodeGenVersion(element != null));
        assert(RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0));

        switch (fieldId) {
        // Id 14 is answered here from the value's getState, while setField sends id 14 on to the
        // base class.
        case 14:
            return element.getState();
        case 75:
            return element.getValue();
        default:
            return super.getIntField(element, fieldId);
        }
    }

    @Override
	protected void setIntField(ObjectRef element, int fieldId, int newValue) {
		// Throws ClassCastException if the element is not an Int32Value.
		setField((Int32Value)element, fieldId, newValue);
	}

	@Override
	public int getIntField(ObjectRef element, int fieldId) {
		return getField((Int32Value)element, fieldId);
	}

	@Override
	protected void setIntFieldOnNode(CoreNode element, int fieldId, int newValue) {
		// Shares the same setField as the ObjectRef path, so the two entry points behave alike.
		setField((Int32Value) element, fieldId, newValue);
	}

	@Override
	public int getIntFieldOnNode(CoreNode element, int fieldId) {
		return getField((Int32Value) element, fieldId);
	}

    @Override
    protected ObjectRef newValue() {
        // The new value starts with 0, the field's initializer, until it is set.
        return createValue();
    }

}
