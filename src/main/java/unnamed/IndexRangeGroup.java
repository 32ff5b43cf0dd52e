/*
 * Groups a selection of indexed items that all share one owner, keeps them sorted and records
 * their highest index. fromCollection is the only way to build one; it returns null for
 * placeholders, mixed owners or an empty selection.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ElementContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class IndexRangeGroup {

  /** Returns null unless every element is an item and all items share one owner. */
  public static IndexRangeGroup fromCollection(Collection selection) {
    // Any element that is not a placeholder is cast to IndexedItem2, so other element types throw
    // ClassCastException.
    ElementContainer owner = null;
    boolean ok = true;
    List list = new ArrayList();
    for (SelectableElement entry : (Collection<SelectableElement>) selection) {
      if (entry instanceof PlaceholderElement) {
        ok = false;
        break;
      } else {
        IndexedItem2 child = (IndexedItem2) entry;
        list.add(child);
        if (owner == null) {
          owner = child.getOwner();
        } else {
          // Owners are compared by identity, so two distinct but equal owners count as different.
          if (owner != child.getOwner()) {
            ok = false;
            break;
          }
        }
      }
    }
    // An empty selection leaves owner null, so it also yields null.
    if (owner == null || !ok) {
      return null;
    } else {
      assert Assertions3.check(!list.isEmpty());
      // Items are sorted with IndexComparator before the group keeps them.
      Collections.sort(list, new IndexComparator());
      return new IndexRangeGroup(owner, list);
    }
  }

  private IndexRangeGroup(ElementContainer owner, List items) {
    assert Assertions3.check(owner != null);
    assert Assertions3.check(items != null);
    assert Assertions3.check(!items.isEmpty());

    this.owner = owner;
    this.items = items;
    // min starts at Integer.MAX_VALUE and max at -1; indices 4, 2, 7 give min 2 and max 7.
    int min = Integer.MAX_VALUE;
    int max = -1;
    for (IndexedItem2 item : (List<IndexedItem2>) items) {
      int idx = item.getIndex();
      min = Math.min(min, idx);
      max = Math.max(max, idx);
    }
    this.minIndex = min;
    this.maxIndex = max;
  }

  private final ElementContainer owner;
  /** The selected items, sorted. */
  private final List items;
  private final int minIndex;
  private final int maxIndex;

  public ElementContainer getOwner() {
    return owner;
  }

  public List getItems() {
    // Read-only view; callers cannot change the group's list through it.
    return Collections.unmodifiableList(items);
  }

  public int[] getIndices() {
    // Indices come out in the same order as the sorted items.
    int[] res = new int[items.size()];
    for (int i = 0; i < res.length; i++) {
      res[i] = ((IndexedItem2) items.get(i)).getIndex();
    }
    return res;
  }

  public int getMaxIndex() {
    return maxIndex;
  }

}
