/*
 * Upgrades stored data by restructuring one linked property. serializeLinks takes the links under
 * the list field, moves the first one into its own field and gathers the rest into a new element
 * list. That list is wrapped in a fresh property element stored back under the list field.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.FormatUpgrader;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.List;

public class PropertyLinkSerializer extends FormatUpgrader
{

  public PropertyLinkSerializer()
  {
    // These values are handed to FormatUpgrader as they stand.
    super(1350291209917L, new ClassId[] {
        new ClassId(19), new ClassId(63)
    });
  }

  // moves the first linked element to its own property and the rest into a new element list
  @Override
  protected void serializeLinks(PropertyElement propertyelement, PropertyElement propertyelement1)
      throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException
  {
    PropertyElement propertyelement2 = new PropertyElement(itemsProperty);
    List list = getLinks(propertyelement1, listProperty);
    ElementList elementlist = new ElementList(entryProperty);
    propertyelement2.setEntries(elementlist);
    // With links [A, B, C], A goes to firstProperty and the new list holds [B, C]; with no links,
    // firstProperty is not set and the list field gets an empty element list.
    if(list.size() > 0)
    {
      PropertyElement propertyelement3 = (PropertyElement)list.remove(0);
      propertyelement1.setProperty(firstProperty, propertyelement3);
    }
    for(PropertyElement propertyelement4 : (List<PropertyElement>)list)
    {
      elementlist.add(propertyelement4);
    }
    // The old link property is removed before the new element is stored under the same field id.
    propertyelement1.removeProperty(listProperty);
    propertyelement1.setProperty(listProperty, propertyelement2);
  }

  private static final ClassId itemsProperty = new ClassId(692);
  private static final FieldId listProperty = new FieldId(21);
  private static final FieldId entryProperty = new FieldId(3163);
  private static final FieldId firstProperty = new FieldId(3387);

}
