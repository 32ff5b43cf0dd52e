/*
 * Describes the one-field colour protocol value, with one shared INSTANCE that creates ColorValue
 * objects. The CoreNode colour accessors cast to ColorValue and go through setValueField and
 * getValueField, which handle the value id and pass every other id to the parent. Registration
 * lists the parent's fields first and then the lazily created value binding.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class ColorProtocolType extends ProtocolType
{

  public static final ColorProtocolType INSTANCE;
  /**
   * Created on the first getValueProperty call with INSTANCE as its owner, so it must not be
   * requested before the static block assigns INSTANCE.
   */
  private static ValueBinding valueProperty;

  private ColorProtocolType()
  {
    super("color_protocol_value", 45);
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
    return ColorValue.class;
  }

  protected ColorValue createValue()
  {
    return new ColorValue();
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

  public ValueBinding getValueProperty()
  {
    if(valueProperty == null)
      valueProperty = new ValueBinding("value", 42, INSTANCE, null, 264);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(valueProperty != null);
    return valueProperty;
  }

  protected void setValueField(ColorValue colorvalue, int i, Color color)
  {
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(colorvalue != null);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(i != 0);
    switch(i)
    {
      case 42:
        // Stores the given Color reference as is; nothing here rejects null.
        colorvalue.value = color;
        break;
      default:
        super.setColorField(colorvalue, i, color);
        break;
    }
  }

  public Color getValueField(ColorValue colorvalue, int i)
  {
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(colorvalue != null);
    assert com.drarovan.ramona.protocol.RamonaProtocolExtension.checkCodeGenVersion(i != 0);
    // Only id 42, the id given to the value binding, is answered here; all other ids go to the
    // parent's getColorField.
    switch(i)
    {
      case 42:
        return colorvalue.getValue();
      default:
        return super.getColorField(colorvalue, i);
    }
  }

  @Override
  protected void setColorField(CoreNode corenode, int i, Color color)
  {
    // A node that is not a ColorValue fails this cast with ClassCastException.
    setValueField((ColorValue)corenode, i, color);
  }

  @Override
  public Color getColorField(CoreNode corenode, int i)
  {
    return getValueField((ColorValue)corenode, i);
  }

  @Override
  protected ObjectRef createObject()
  {
    return createValue();
  }

  static 
  {
    INSTANCE = new ColorProtocolType();
    valueProperty = null;
  }
}
