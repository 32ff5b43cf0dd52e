/*
 * Describes the one-field 16-bit integer array protocol value, with one shared INSTANCE that
 * creates Int16ArrayValue objects. The CoreNode accessors cast to Int16ArrayValue and go through
 * setValueField and getValueField, which answer the value id and pass other ids to the parent.
 * Registration adds the parent's fields before the lazily built array field. The static block
 * assigns INSTANCE and valueProperty before their declarations, which carry no initializers.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class Int16ArrayProtocolType extends ProtocolType
{

  private Int16ArrayProtocolType()
  {
    super("int16_array_protocol_value", 91);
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
    return Int16ArrayValue.class;
  }

  protected Int16ArrayValue createValue()
  {
    return new Int16ArrayValue();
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

  public Int16ArrayField getValueProperty()
  {
    // Created on first use with INSTANCE as its owner, so it must be requested only after the
    // static block has run.
    if(valueProperty == null)
      valueProperty = new Int16ArrayField("value", 76, INSTANCE, 264);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(valueProperty != null);
    return valueProperty;
  }

  protected void setValueField(Int16ArrayValue int16arrayvalue, int i, short aword0[])
  {
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(int16arrayvalue != null);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(i != 0);
    switch(i)
    {
      case 76:
        // Stores the caller's array reference, not a copy; null is not rejected here.
        int16arrayvalue.value = aword0;
        break;
      default:
        super.setInt16ArrayField(int16arrayvalue, i, aword0);
        break;
    }
  }

  public short[] getValueField(Int16ArrayValue int16arrayvalue, int i)
  {
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(int16arrayvalue != null);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(i != 0);
    switch(i)
    {
      // Id 76 matches the id given to the array field in getValueProperty; all other ids go to the
      // parent.
      case 76:
        return int16arrayvalue.getValue();
      default:
        return super.getInt16ArrayField(int16arrayvalue, i);
    }
  }

  @Override
  protected void setInt16ArrayField(CoreNode corenode, int i, short aword0[])
  {
    // A node that is not an Int16ArrayValue fails this cast with ClassCastException.
    setValueField((Int16ArrayValue)corenode, i, aword0);
  }

  @Override
  public short[] getInt16ArrayField(CoreNode corenode, int i)
  {
    return getValueField((Int16ArrayValue)corenode, i);
  }

  @Override
  protected ObjectRef createObject()
  {
    return createValue();
  }

  static 
  {
    INSTANCE = new Int16ArrayProtocolType();
    valueProperty = null;
  }

  public static final Int16ArrayProtocolType INSTANCE;
  private static Int16ArrayField valueProperty;

}
