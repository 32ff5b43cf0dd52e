/*
 * Edits the title and color of several ColoredItems at once. Each edit is applied to every item
 * inside one beginChange/endChange pair, and then the display is recomputed. When the items
 * disagree, the title shows "(mixed)" and the color shows ItemColor.MIXED; otherwise the shared
 * value is shown. The create method runs init, which loads the items, before activate.
 */
package unnamed;

import java.util.List;

public class MultiItemPropertyEditor extends PropertyEditorBase
{
  @Override
  public SelectionSource getItemSelection()
  {
    return getNoneSelection();
  }
  
  @Override
  protected void setTitle(String title) {
    // Submitting the "(mixed)" placeholder itself leaves every item unchanged.
    if (!title.equals("(mixed)")) {
      beginChange("Change title");
      for (ColoredItem item: (List<ColoredItem>) getItems()) {
        item.setTitle(title);
      }
      endChange();
      updateTitle();
    }
  }
  
  public static MultiItemPropertyEditor create(EditorHost p, SelectionContext selection)
  {
    MultiItemPropertyEditor result = new MultiItemPropertyEditor();
    
    result.init(p, selection);
    result.activate();
    assert (EditorAssert.check(result.isWellFormed()));
    return result;
  }
  
  protected final void init(EditorHost p, SelectionContext selection)
  {
    super.initEditor(p, selection);
    updateItems();
  }

  protected MultiItemPropertyEditor()
  {
  }
  
  public ItemSelection getNoneSelection() {
    return ItemSelection.create();
  }
  
  @Override
  public void refresh() {
    super.refresh();
    updateTitle();
    updateColor();
  }
  
  private void updateTitle() {
    // Titles are compared with the first non-null title as reference, because a null reference is
    // replaced by the next item's title. For example, titles [null, "A"] display "A", while [null,
    // "A", "B"] display "(mixed)". With no items, null is displayed.
    String title = null;
    for (ColoredItem item : (List<ColoredItem>) getItems()) {
      if (title == null) {
        title = item.getTitle();
      } else if (!title.equals(item.getTitle())){
        displayTitle("(mixed)");
        return;
      }
    }
    displayTitle(title);
  }
  
  @Override
  protected void setColor(ItemColor color) {
    beginChange("Change color");
    for (ColoredItem item: (List<ColoredItem>) getItems()) {
      item.setColor(color);
    }
    endChange();
    updateColor();
  }

  private void updateColor() {
    // Same reference rule as the title, using matches. With no items, the color is flagged as not
    // mixed and null is displayed.
    ItemColor color = null;
    for (ColoredItem item : (List<ColoredItem>) getItems()) {
      if (color == null) {
        color = item.getColor();
      } else if (!color.matches(item.getColor())){
        setColorMixed(true);
        displayColor(ItemColor.MIXED);
        return;
      }
    }
    setColorMixed(false);
    displayColor(color);
  }
}
