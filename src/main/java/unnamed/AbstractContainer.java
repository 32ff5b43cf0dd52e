/*
 * Abstract node that holds an ordered list of Connection children and one Connection value, and
 * reports changes to both. Children go in and out through doInsert and doRemove, which notify the
 * ObserverList with a ChildRef event. The value goes through setValue, setValueChecked and
 * doSetValue, which record the change, call the onValueChanged hook and then notify the
 * ListenerList. activate, deactivate and update are final wrappers that run a subclass hook
 * between a ChangeRecorder record and finish, and the remaining overrides forward interface
 * accessors to getContext, getPort, getSlots and getSlot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ActionParam;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectPropertyRef;

public abstract class AbstractContainer extends ChildNode implements Container, ContainerView
{
   protected AbstractContainer()
   {
   }

   protected final void prepare()
   {
   }

   public AbstractContainer getPort()
   {
      // The type hands out the container itself; it asserts that the node is one of its class.
      return (AbstractContainer)ProjectContext.INSTANCE.portOf((CoreNode)this);
   }

   public ProjectContext getContext()
   {
      return ProjectContext.INSTANCE;
   }

   public Slot2 getSlots()
   {
      return (Slot2)super.getObjectSlots();
   }

   @Override
   public List getChildList()
   {
      return super.getChildList();
   }

   public Slot2 getSlot(int index)
   {
      return (Slot2)super.getObjectChild(index);
   }

   public List getChildren()
   {
      assert FloatCoreModule.isAvailable(isValid());
      // The children list is created on the first insert and reset to null by clearChildren, so
      // null means no children; callers get either an empty list or a read-only view, never the
      // backing list itself.
      return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
   }

   public ChildRef createEvent()
   {
      assert FloatCoreModule.isAvailable(isValid());
      return new ChildRef(this, getContext().getChildRefType());
   }

   public int childCount()
   {
      assert FloatCoreModule.isAvailable(isValid());
      return children == null ? 0 : children.size();
   }

   public Connection getChild(int index)
   {
      assert FloatCoreModule.isAvailable(index >= 0);
      assert FloatCoreModule.isAvailable(index < childCount());
      assert FloatCoreModule.isAvailable(isValid());
      // The index must lie in 0..childCount()-1, so with no children there is no valid index.
      return (Connection)children.get(index);
   }

   public int indexOf(Element child)
   {
      assert FloatCoreModule.isAvailable(child != null);
      assert FloatCoreModule.isAvailable(child instanceof Connection);
      assert FloatCoreModule.isAvailable(isValid());
      // Returns -1 both when the child is absent and when no child was ever inserted.
      return children == null ? -1 : children.indexOf(child);
   }

   public void insertChild(Connection child, int index)
   {
      assert FloatCoreModule.isAvailable(isValid());
      doInsert(child, index);
   }

   public void removeChild(Connection child)
   {
      assert FloatCoreModule.isAvailable(isValid());
      // The position is looked up here so doRemove can tell observers where the child was.
      doRemove(child, children.indexOf(child));
   }

   public void doInsert(Connection child, int index)
   {
      // A null child is rejected with an exception even when assertions are disabled; duplicates
      // and out-of-range indexes are checked only by assertions.
      if(child == null)
         throw new IllegalArgumentException();

      assert FloatCoreModule.isAvailable(children == null || !children.contains(child));
      // index may equal childCount(), which appends: with two children, index 2 adds a third at
      // the end, while index 0 shifts both existing ones up by one.
      assert FloatCoreModule.isAvailable(index >= 0 && index <= childCount());
      assert FloatCoreModule.isAvailable(isValid());
      if(children == null)
         children = new ArrayList();

      children.add(index, child);
      // Observers are told after the list has changed, with a count of 1, and the event object is
      // built only when someone is listening.
      if(observers != null && !observers.isEmpty())
      {
         ChildRef event = new ChildRef(this, getContext().getChildRefType());
         observers.fireInserted(event, index, 1);
      }

   }

   protected void doRemove(Connection child, int index)
   {
      assert FloatCoreModule.isAvailable(child != null);
      assert FloatCoreModule.isAvailable(children != null);
      assert FloatCoreModule.isAvailable(children.contains(child));
      assert FloatCoreModule.isAvailable(index >= 0 && index < children.size());
      assert FloatCoreModule.isAvailable(((Connection)children.get(index)).equals(child));
      assert FloatCoreModule.isAvailable(isValid());
      // Unlike insertion, observers are notified before the child is taken out, so during the
      // callback the list still holds it at index.
      if(observers != null && !observers.isEmpty())
      {
         ChildRef event = new ChildRef(this, getContext().getChildRefType());
         observers.fireRemoved(event, index, 1);
      }

      children.remove(index);
   }

   protected void clearChildren()
   {
      assert FloatCoreModule.isAvailable(isValid());
      // One event covers the whole range: with three children fireRemoved gets start 0 and count
      // 3. Setting the list to null afterwards returns the container to its initial state, and an
      // already empty container fires nothing.
      if(children != null && !children.isEmpty())
      {
         if(observers != null && !observers.isEmpty())
         {
            ChildRef event = new ChildRef(this, getContext().getChildRefType());
            observers.fireRemoved(event, 0, children.size());
         }

         children = null;
      }

   }

   public void addObserver(Observer observer)
   {
      assert FloatCoreModule.isAvailable(observer != null);
      assert FloatCoreModule.isAvailable(isValid());
      assert FloatCoreModule.isAvailable(!isLocked());
      if(observers == null)
         observers = new ObserverList();

      // Each registration passes a new ChildRef from createEvent along with the observer.
      observers.add(createEvent(), observer);
   }

   public void removeObserver(Observer observer)
   {
      assert FloatCoreModule.isAvailable(observer != null);
      assert FloatCoreModule.isAvailable(isValid());
      if(observers != null)
         observers.remove(createEvent(), observer);

   }

   public Connection getValue()
   {
      assert FloatCoreModule.isAvailable(isValid());
      return this.value;
   }

   /**
    * Final entry point; the step subclasses can override is setValueChecked, which casts the
    * Element to Connection before calling doSetValue.
    */
   public final void setValue(Element value)
   {
      assert FloatCoreModule.isAvailable(isValid());
      setValueChecked(value);
   }

   protected void setValueChecked(Element value)
   {
      assert FloatCoreModule.isAvailable(isValid());
      assert FloatCoreModule.isAvailable(value == null || value instanceof Connection);
      assert FloatCoreModule.isAvailable(isValid());
      doSetValue((Connection)value);
   }

   protected void doSetValue(Connection value)
   {
      assert FloatCoreModule.isAvailable(value == null || value instanceof Connection);
      assert FloatCoreModule.isAvailable(isValid());
      // Change is judged by equals, so an equal value is ignored: null to null is skipped, while
      // null to B, A to null, or A to B where A does not equal B all go ahead.
      if(this.value == null && value != null || this.value != null && !this.value.equals(value))
      {
         // The change is recorded before the field is assigned, then onValueChanged sees the old
         // value, and last the listeners get new and old: replacing A with B fires (event, B, A).
         recordChange(getContext().getValueChangeType(), this, value, false);
         Connection oldValue = this.value;
         this.value = value;
         onValueChanged((Connection)oldValue);
         if(valueListeners != null)
         {
            ObjectPropertyRef event = new ObjectPropertyRef(this, getContext().getValueChangeType());
            valueListeners.fireValueChanged(event, value, oldValue);
         }
      }

   }

   /**
    * Empty hook, called after the new value is already stored.
    */
   protected void onValueChanged(Connection oldValue)
   {
      assert FloatCoreModule.isAvailable(isValid());
   }

   public void addValueListener(ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(isValid());
      assert FloatCoreModule.isAvailable(!isLocked());
      if(valueListeners == null)
         valueListeners = new ListenerList();

      valueListeners.addListener(listener);
   }

   public void removeValueListener(ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(isValid());
      assert FloatCoreModule.isAvailable(valueListeners != null);
      // The null check keeps the call harmless when assertions are off and no listener was ever
      // added.
      if(valueListeners != null)
         valueListeners.removeListener(listener);

   }

   public ActionParam createPreEvent()
   {
      assert FloatCoreModule.isAvailable(isValid());
      return new ActionParam(this, getContext().getPreEventType());
   }

   @Override
   public final void activate()
   {
      assert FloatCoreModule.isAvailable(isValid());
      ChangeRecorder trigger = ChangeRecorder.forNode(this);
      if(trigger != null)
         trigger.record(createPreEvent(), null);

      onActivate();
      if(trigger != null)
         trigger.finish();

   }

   protected abstract void onActivate();

   public ActionParam createPostEvent()
   {
      assert FloatCoreModule.isAvailable(isValid());
      return new ActionParam(this, getContext().getPostEventType());
   }

   @Override
   public final void deactivate()
   {
      assert FloatCoreModule.isAvailable(isValid());
      ChangeRecorder trigger = ChangeRecorder.forNode(this);
      if(trigger != null)
         trigger.record(createPostEvent(), null);

      onDeactivate();
      if(trigger != null)
         trigger.finish();

   }

   protected abstract void onDeactivate();

   public ActionParam createFinishEvent()
   {
      assert FloatCoreModule.isAvailable(isValid());
      return new ActionParam(this, getContext().getFinishEventType());
   }

   @Override
   public final void update()
   {
      assert FloatCoreModule.isAvailable(isValid());
      ChangeRecorder trigger = ChangeRecorder.forNode(this);
      if(trigger != null)
         trigger.record(createFinishEvent(), null);

      onUpdate();
      if(trigger != null)
         trigger.finish();

   }

   protected abstract void onUpdate();

   /**
    * The overrides from here on only forward to getContext, getPort, getSlots or getSlot, exposing
    * the same objects under the types the implemented contracts expect.
    */
   @Override
   public ContextSource getContextSource()
   {
      return this.getContext();
   }

   @Override
   public ChildNode getPortNode()
   {
      return this.getPort();
   }

   @Override
   public AbstractPreferences getContextView()
   {
      return this.getContext();
   }

   @Override
   public CoreNode getCoreChild(int index)
   {
      return this.getSlot(index);
   }

   @Override
   public CoreNode getCoreSlots()
   {
      return this.getSlots();
   }

   @Override
   public CoreNode getCorePort()
   {
      return this.getPort();
   }

   @Override
   public CoreObject getObjectChild(int index)
   {
      return this.getSlot(index);
   }

   @Override
   public CoreObject getObjectSlots()
   {
      return this.getSlots();
   }

   @Override
   public ViewSource getViewSource()
   {
      return this.getContext();
   }

   @Override
   public NodePort getNodePort()
   {
      return this.getPort();
   }

   @Override
   public CoreObject getObjectPort()
   {
      return this.getPort();
   }

   @Override
   public NamedPropertyHolder getPropertyHolder()
   {
      return this.getContext();
   }

   @Override
   public Object clone()
   {
      return this.getPort();
   }

   @Override
   public MultiSampleData getMultiSampleData()
   {
      return this.getSlots();
   }

   /**
    * Created by addObserver on first use; null until then.
    */
   protected ObserverList observers;
   protected List children;
   protected ListenerList valueListeners;
   /**
    * Current value, null until set; within this class it is changed only by doSetValue.
    */
   protected Connection value;
}
