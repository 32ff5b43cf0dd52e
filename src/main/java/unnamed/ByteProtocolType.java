/*
 * Describes the one-field byte protocol value, with one shared INSTANCE that creates ByteValue
 * objects and reads and writes their fields by numeric field id. The generic int accessors,
 * whether given an ObjectRef or a CoreNode, cast to ByteValue and go through setValueField and
 * getValueField. Those two handle the ids this type owns and pass every other id to the parent
 * type. Field registration runs addFields, which lists the parent's fields first and then the
 * lazily built value parameter.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ByteProtocolType extends ProtocolType
{

  public static final ByteProtocolType INSTANCE;
  /**
   * Built on the first call to getValueProperty, which passes INSTANCE to the new parameter, so a
   * call before the static block assigns INSTANCE would hand it null.
   */
  private static IntParam valueProperty;

  private ByteProtocolType()
  {
    super("byte_protocol_value", 41);
  }

  @Override
  public void addDefaultFields()
  {
    addFields(protocolFields);
  }

  @Override
  protected void addFields(List list)
  {
    super.addFields(list);
    addField(getValueProperty(), list);
  }

  @Override
  public void reset()
  {
    super.reset();
  }

  @Override
  public Class getValueClass()
  {
    return ByteValue.class;
  }

  protected ByteValue createValue()
  {
    return new ByteValue();
  }

  @Override
  public boolean isMultiValued()
  {
    return false;
  }

  @Override
  public String getKey()
  {
    return "values";
  }

  public IntParam getValueProperty()
  {
    // created lazily, signed byte range
    if(valueProperty == null)
      valueProperty = new IntParam("value", 39, INSTANCE, null, 264, -128, 127);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(valueProperty != null);
    return valueProperty;
  }

  protected void setValueField(ByteValue bytevalue, int i, int j)
  {
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(bytevalue != null);
    // With assertions enabled, these pass the non-null target and non-zero id conditions to
    // checkCodeGenVersion; with them disabled nothing here is evaluated.
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(i != 0);
    switch(i)
    {
      // Id 39 is the same id given to the value parameter in getValueProperty, which ties the
      // registered field to this slot.
      case 39:
        // The narrowing cast wraps anything outside -128 to 127: 200 is stored as -56.
        bytevalue.value = (byte)j;
        break;
      default:
        super.setIntField(bytevalue, i, j);
        break;
    }
  }

  public int getValueField(ByteValue bytevalue, int i)
  {
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(bytevalue != null);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(i != 0);
    switch(i)
    {
      // Id 14 is answered here from the value's state; ids other than 14 and 39 go to the parent's
      // getIntField.
      case 14:
        return bytevalue.getState();
      case 39:
        return bytevalue.getValue();
      default:
        return super.getIntField(bytevalue, i);
    }
  }

  @Override
  protected void setIntField(ObjectRef objectref, int i, int j)
  {
    // A target that is not a ByteValue fails this cast with ClassCastException; the node variants
    // below behave the same way.
    setValueField((ByteValue)objectref, i, j);
  }

  @Override
  public int getIntField(ObjectRef objectref, int i)
  {
    return getValueField((ByteValue)objectref, i);
  }

  @Override
  protected void setIntFieldOnNode(CoreNode corenode, int i, int j)
  {
    setValueField((ByteValue)corenode, i, j);
  }

  @Override
  public int getIntFieldOnNode(CoreNode corenode, int i)
  {
    return getValueField((ByteValue)corenode, i);
  }

  @Override
  protected ObjectRef createObject()
  {
    return createValue();
  }

  static 
  {
    INSTANCE = new ByteProtocolType();
    valueProperty = null;
  }
}
