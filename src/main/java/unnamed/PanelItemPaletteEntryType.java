/*
 * Singleton type descriptor for PanelItemPaletteEntryWidget. It adds one reference property,
 * example_panel_item (id 9344), which is built lazily and flagged not_engine. Writes by id handle
 * only 9344. Reads also handle ids 7598, 7605 and 7661 through the widget's linked, referenced and
 * attached objects. Unknown ids go to EditorProperty. The CoreNode, ContentNode and ComponentNode
 * overloads each cast to the widget and delegate.
 */
package unnamed;

import java.util.List;

public class PanelItemPaletteEntryType extends EditorProperty
{
  @Override
  protected void addProperties(List list)
  {
    super.addProperties(list);
    
    addProperty(getPanelItemDef(), list);
  }
  
  private PanelItemPaletteEntryType()
  {
    super("panel_item_palette_entry_widget", 3187);
  }

  @Override
  public void reset()
  {
    super.reset();
  }
  
  @Override
  public void addDefaultProperties()
  {
    addProperties(EditorProperty.DEFAULT_PROPERTIES);
  }
  
  @Override
  public Class getItemClass()
  {
    return PanelItemPaletteEntryWidget.class;
  }
  
  @Override
  protected CellDescriptor createItem()
  {
    return newItem();
  }
  
  protected PanelItemPaletteEntryWidget newItem()
  {
    return new PanelItemPaletteEntryWidget();
  }
  
  @Override
  protected void setItemProperty(com.drarovan.ramona.core.CoreNode item,
    int propId, com.drarovan.ramona.core.ObjectRef element) {
    // All three node-typed overloads need the node to be a PanelItemPaletteEntryWidget, or a
    // ClassCastException is thrown.
    setItemProperty((PanelItemPaletteEntryWidget) item, propId, element);
  }
  
  @Override
  protected void setItemProperty(ContentNode item,
    int propId, com.drarovan.ramona.core.ObjectRef element) {
    setItemProperty((PanelItemPaletteEntryWidget) item, propId, element);
  }
  
  @Override
  protected void setItemProperty(ComponentNode item,
    int propId, com.drarovan.ramona.core.ObjectRef element) {
    setItemProperty((PanelItemPaletteEntryWidget) item, propId, element);
  }
  
  @Override
  public String getCategoryPath()
  {
    return "core/device/panel";
  }
  
  public BufferSetting getPanelItemDef()
  {
    if (cachedPanelItemDef == null)
    {
      // The field is typed as BufferSetting, so ReferenceSetting must be a subtype of it. The id
      // 9344 must match the switch cases below.
      cachedPanelItemDef = new ReferenceSetting(
        "example_panel_item",
        9344,
        INSTANCE,
        "float_core.panel_item",
        "example_panel_item", true, 264);
      cachedPanelItemDef.setProperty("not_engine", Boolean.TRUE);
    }
    
    assert (Assert.check(cachedPanelItemDef != null));
    return cachedPanelItemDef;
  }
  
  protected void setItemProperty(PanelItemPaletteEntryWidget item, int propId, com.drarovan.ramona.core.ObjectRef element)
  {
    assert (Assert.check(item != null));
    assert (Assert.check(propId != 0));
    switch (propId)
    {
      case 9344:
        // The element must be a ChangeEvent3 or the cast throws.
        item.panelItem = (ChangeEvent3) element;
        break;
        
      default:
        super.setItemProperty(item, propId, element);
        break;
    }
  }
  
  public com.drarovan.ramona.core.ObjectRef getItemProperty(PanelItemPaletteEntryWidget item, int propId)
  {
    assert (Assert.check(item != null));
    assert (Assert.check(propId != 0));
    switch (propId)
    {
      // These three ids are only read here; writing them goes through the parent's
      // setItemProperty.
      case 7598:
      {
        return item.getLinkedObject();
      }
      case 7605:
      {
        return item.getReferencedObject();
      }
      case 7661:
      {
        return item.getAttachedObject();
      }
      case 9344:
      {
        return (com.drarovan.ramona.core.ObjectRef) item.getPanelItem();
      }
      default:
        return super.getItemProperty(item, propId);
    }
  }
  
  @Override  
  public com.drarovan.ramona.core.ObjectRef getItemProperty(com.drarovan.ramona.core.CoreNode n, int propertyId) {
    return getItemProperty((PanelItemPaletteEntryWidget) n, propertyId);
  }
  
  @Override  
  public com.drarovan.ramona.core.ObjectRef getItemProperty(ContentNode n, int propertyId) {
    return getItemProperty((PanelItemPaletteEntryWidget) n, propertyId);
  }
  
  @Override  
  public com.drarovan.ramona.core.ObjectRef getItemProperty(ComponentNode n, int propertyId) {
    return getItemProperty((PanelItemPaletteEntryWidget) n, propertyId);
  }
  
  @Override
  protected com.drarovan.ramona.core.ObjectRef newPropertyValue()
  {
    // Both this method and createItem return a freshly constructed widget.
    return newItem();
  }
  
  public static final PanelItemPaletteEntryType INSTANCE = new PanelItemPaletteEntryType();
  private static BufferSetting cachedPanelItemDef = null;
}
