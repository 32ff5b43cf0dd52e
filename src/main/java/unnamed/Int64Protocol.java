/*
 * Describes the int64 scalar value type as one shared protocol object. It adds a long field
 * descriptor to the shared definitions list, creates Int64Value objects, and maps generic long
 * field access on a CoreNode to the value. Id 46 is handled here and every other id goes to
 * ProtocolType.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;

import java.util.List;

public class Int64Protocol extends ProtocolType {

  /**
   * Single instance; the private constructor prevents others.
   */
  public static final Int64Protocol INSTANCE = new Int64Protocol();

  private Int64Protocol() {
    super("int64_protocol_value", 48);
  }

  @Override
  public void registerAll() {
    populate(ProtocolType.DEFINITIONS);
  }

  @Override
  protected void populate(List $definitions) {
    super.populate($definitions);
    // Inherited definitions come before this type's descriptor.
    addDefinition(getDescriptor(), $definitions);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getValueClass() {
    return Int64Value.class;
  }

  protected Int64Value createValue() {
    return new Int64Value();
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
  private static LongParam descriptor = null;

  /**
   * Created on first use and reused afterwards. Its bounds are Long.MIN_VALUE to Long.MAX_VALUE,
   * the full long range, and its id 46 is what setField and getField match.
   */
  public LongParam getDescriptor() {
    if (descriptor == null) {
      descriptor = new LongParam("value", 46, INSTANCE, null, 264, Long.MIN_VALUE, Long.MAX_VALUE);
    }
    assert(RamonaProtocolExtension.checkCodeGenVersion(descriptor != null));
    return descriptor;
  }

  protected void setField(Int64Value element, int fieldId, long newValue) {
    assert(RamonaProtocolExtension.checkCodeGenVersion(element != null));
    assert(RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0));
    // Id 46 writes through setValue. Other ids go to super, so the call does not loop back into
    // the overrides below.
    switch (fieldId) {
    case 46:
      element.setValue(newValue);
      return;
    default:
      super.setLongField(element, fieldId, newValue);
      return;
    }
  }

  public long getField(Int64Value element, int fieldId) {
    assert(RamonaProtocolExtension.checkCodeGenVersion(element != null));
    assert(RamonaProtocolExtension.checkCodeGenVersion(fieldId != 0));

    switch (fieldId) {
    case 46:
      return element.getValue();
    default:
      return super.getLongField(element, fieldId);
    }
  }

	@Override
	public long getLongField(CoreNode element, int fieldId) {
		// Throws ClassCastException if the node is not an Int64Value.
		return getField((Int64Value)element, fieldId);
	}

	@Override
	protected void setLongField(CoreNode element, int fieldId, long newValue) {
		setField((Int64Value) element, fieldId, newValue);
	}

  @Override
  protected ObjectRef newValue() {
    // The new value holds 0L until it is set.
    return createValue();
  }

}
