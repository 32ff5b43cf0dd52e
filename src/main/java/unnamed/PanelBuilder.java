/*
 * Builds a panel descriptor whose element is a horizontal layout with one palette-entry widget for
 * each item of the given PanelData, in list order.
 */
package unnamed;

import java.util.List;

public class PanelBuilder extends AbstractPanel2
{
  public static PanelBuilder create(PanelData panelData)
  {
    PanelBuilder result = new PanelBuilder();
    
    // initFrom must run before activate so that the panel data is already set when activate runs
    // the attach hook.
    result.initFrom(panelData);
    result.activate();
    
    assert (PanelAssert.check(result.isWellFormed()));
    return result;
  }
  
  protected final void initFrom(PanelData panelData)
  {
    super.initDescriptor();
    setPanelData(panelData);
    
    LinearLayout root4 = LinearLayout.createHorizontalSpaced(3);
    // Items are cast to ChangeEvent3, one widget per entry; an empty list gives an empty layout.
    List<ChangeEvent3> items = (List<ChangeEvent3>) panelData.getItems();
    
    for (ChangeEvent3 item : items)
    {
      PanelItemPaletteEntryWidget w = PanelItemPaletteEntryWidget.create(item);
      
      root4.addChild(w);
    }
    
    setElement((LayoutElement) root4);
  }

  protected PanelBuilder() {
  }
}
