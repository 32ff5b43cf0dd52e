/*
 * Describes the one-field double-array protocol value, with one shared INSTANCE that creates
 * DoubleArrayValue objects. The CoreNode double-array accessors cast to DoubleArrayValue and go
 * through setValueField and getValueField, which handle the value id and send every other id to
 * the parent. Registration lists the parent's fields first and then the lazily built array field.
 * The static block comes before the field declarations, which Java allows for plain assignments.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class DoubleArrayProtocolType extends ProtocolType
{

  private DoubleArrayProtocolType()
  {
    super("double_array_protocol_value", 31);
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
    return DoubleArrayValue.class;
  }

  protected DoubleArrayValue createValue()
  {
    return new DoubleArrayValue();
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

  public DoubleArrayField getValueProperty()
  {
    // Built on the first call, with INSTANCE as its owner, so it is only valid once the static
    // block has run.
    if(valueProperty == null)
      valueProperty = new DoubleArrayField("value", 31, INSTANCE, 264);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(valueProperty != null);
    return valueProperty;
  }

  protected void setValueField(DoubleArrayValue doublearrayvalue, int i, double ad[])
  {
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(doublearrayvalue != null);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(i != 0);
    switch(i)
    {
      case 31:
        // Stores the caller's array reference, not a copy, so later writes by the caller show in
        // the value.
        doublearrayvalue.value = ad;
        break;
      default:
        super.setDoubleArrayField(doublearrayvalue, i, ad);
        break;
    }
  }

  public double[] getValueField(DoubleArrayValue doublearrayvalue, int i)
  {
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(doublearrayvalue != null);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(i != 0);
    switch(i)
    {
      // Id 31, given to the array field in getValueProperty, is the only one answered here.
      case 31:
        return doublearrayvalue.getValue();
      default:
        return super.getDoubleArrayField(doublearrayvalue, i);
    }
  }

  @Override
  protected void setDoubleArrayField(CoreNode corenode, int i, double ad[])
  {
    // A node that is not a DoubleArrayValue fails this cast with ClassCastException.
    setValueField((DoubleArrayValue)corenode, i, ad);
  }

  @Override
  public double[] getDoubleArrayField(CoreNode corenode, int i)
  {
    return getValueField((DoubleArrayValue)corenode, i);
  }

  @Override
  protected ObjectRef createObject()
  {
    return createValue();
  }

  static 
  {
    INSTANCE = new DoubleArrayProtocolType();
    valueProperty = null;
  }

  /**
   * These declarations have no initializers, so the values assigned in the earlier static block
   * stand.
   */
  public static final DoubleArrayProtocolType INSTANCE;
  private static DoubleArrayField valueProperty;

}
