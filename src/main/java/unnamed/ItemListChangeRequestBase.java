/*
 * Keeps an index range and a list of Lock items for a list change request, and keeps each item's
 * parent link in step with that list. initRange fills the list in bulk; insertItem, removeItem and
 * clearItems change it one item at a time, notifying before the change and reparenting after it.
 * Type-level getters return the shared ItemListChangeRequestType.INSTANCE, and object-level
 * getters return toChangeRequest, a lookup of this object in that instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.RamonaProtocolExtension;

public abstract class ItemListChangeRequestBase
   extends ClientSideRequest
   implements ItemListChangeRequestInterface
{
  protected int startIndex = 0;
  protected int endIndex = 0;

  /**
   * Null until initRange or the first insertItem, and set back to null by clearItems; the getters
   * treat null as empty.
   */
  protected List items = null;


/**
 * True when assertions are off for this class, so the !assertionsDisabled && checks below are then
 * skipped.
 */
static final boolean assertionsDisabled = !ItemListChangeRequestBase.class.desiredAssertionStatus();


protected ItemListChangeRequestBase()
{
}


  final protected void initRange(final int aStartIndex, final int aEndIndex, final List aItems)
  {
    startIndex = aStartIndex;
    endIndex = aEndIndex;

    items = new ArrayList(aItems);

    // The items are copied into a new list; each must be a Lock, or the cast throws
    // ClassCastException, and each gets this request as its parent.
    for (final Object item : aItems) {
      Lock lock = (Lock) item;
      lock.setParent(getType2().getRequestTypeBase(), this);
    }
  }

  /**
   * The cast of this throws ClassCastException unless the object is an ItemListChangeRequest.
   */
  public ItemListChangeRequest toChangeRequest()
  {
    return (ItemListChangeRequest) ItemListChangeRequestType.INSTANCE.lookup((ItemListChangeRequest) this);
  }

  public ItemListChangeRequestType getType2()
  {
    return ItemListChangeRequestType.INSTANCE;
  }
  
  public int getStartIndex()
  {
    return startIndex;
  }
  

  public int getEndIndex()
  {
    return endIndex;
  }
  


  /**
   * A read-only view, so changes must go through insertItem or removeItem.
   */
  public List getItems()
  {
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(isAccessible()))
      throw new AssertionError();
    return items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
  }

  public int getItemCount()
  {
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(isAccessible()))
      throw new AssertionError();
    return items == null ? 0 : items.size();
  }

  /**
   * With assertions off, a bad index surfaces from items.get, or as NullPointerException when
   * items is null.
   */
  public Lock getItem(final int a_index)
  {
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(a_index >= 0))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(a_index < getItemCount()))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(isAccessible()))
      throw new AssertionError();
    return (Lock) items.get(a_index);
  }

  public int indexOf(final LockKey a_item)
  {
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(a_item != null))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(a_item instanceof Lock))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(isAccessible()))
      throw new AssertionError();

    return items == null ? -1 : items.indexOf(a_item);
  }

  public void insertItem(final Lock a_item, final int at)
  {
    // Unlike the checks below, this runs even with assertions off.
    if (a_item == null)
      throw new IllegalArgumentException();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(items == null || !items.contains(a_item)))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(a_item.getOwner() == null))
      throw new AssertionError();
    // at may equal the count: with [a, b], inserting c at 2 gives [a, b, c], and at 1 gives [a, c,
    // b].
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(at >= 0 && at <= getItemCount()))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(isAccessible()))
      throw new AssertionError();
    if (items == null)
      items = new ArrayList();

    // Listeners are told before the add, so they see the old positions; the parent link and
    // onInserted follow once the item is in place.
    notifyInserting(getType2().getRequestTypeBase(), this, a_item, at);
    items.add(at, a_item);
    a_item.setParent(getType2().getRequestTypeBase(), this);
    onInserted(a_item);
  }
  /**
   * index must hold a_item itself.
   */
  protected void removeItem(final Lock a_item, final int index, final boolean callback)
  {
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(a_item != null))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(items != null))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(items.contains(a_item)))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(a_item.getOwner() == this))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(index >= 0 && index < items.size()))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(((Lock) items.get(index)).equals(a_item)))
      throw new AssertionError();
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(isAccessible()))
      throw new AssertionError();

    // Same order as insertItem: notify while the item is still listed and owned, then remove by
    // index, then clear its parent.
    notifyRemoving(getType2().getRequestTypeBase(), this, a_item, index, callback);
    items.remove(index);
    a_item.setParent((ParentRef) null, (ObjectRef) null);
  }
  protected void clearItems()
  {
    if (!assertionsDisabled && !RamonaProtocolExtension.checkCodeGenVersion(isAccessible()))
      throw new AssertionError();
    // An empty list is left as it is rather than nulled; getItemCount returns 0 either way.
    if (items != null && !items.isEmpty())
    {
      for (final Object item : items) {
        Lock lock = (Lock) item;
        lock.setParent((ParentRef)null, (ObjectRef)null);
      }
      items = null;
    }
  }


  @Override
  public ClientSideRequestType getType()
  {
    return getType2();
  }

  @Override
  public ClientSideRequest createClientRequest()
  {
    return toChangeRequest();
  }

  @Override
  public AbstractPreferences getPreferences()
  {
    return getType2();
  }


  @Override
  public CoreNode getCoreNode()
  {
    return toChangeRequest();
  }

  @Override
  public RequestTypeBase getRequestTypeBase()
  {
    return getType2();
  }

  @Override
  public RequestBase getRequestBase()
  {
    return toChangeRequest();
  }

  @Override
  public ObjectRef getObjectRef()
  {
    return toChangeRequest();
  }

  @Override
  public NamedPropertyHolder getPropertyHolder()
  {
    return getType2();
  }


  @Override
  public Object clone()
  {
    return toChangeRequest();
  }


}
