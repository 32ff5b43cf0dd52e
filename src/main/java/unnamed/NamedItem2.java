/*
 * Holds three properties, name, color and mode, and each one changes along the same path. The
 * final public setter brackets the change in a ChangeRecorder begin/end pair when one exists,
 * applyX forwards to changeX, and changeX skips equal values, calls beforeValueChange, stores the
 * value, runs the onXChanged hook and fires the item's listeners. Listener lists live in three
 * static maps shared by all instances; each map is created lazily on first registration and keyed
 * by item. Copying and the domain accessors go through the NamedItemDomain singleton.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.HashMap;

/**
 * Base item with name, color and mode properties. Listeners for these properties are kept in
 * static maps keyed by item.
 */
abstract public class NamedItem2 extends CoreItem implements NamedItemProperties
{
   protected NamedItem2()
   {
   }

   protected final void initDefaults()
   {
   }

   /**
    * Drops this item's entries from all three static listener maps before base disposal, since the
    * shared maps would otherwise keep the item and its listeners reachable.
    */
   @Override
   public void dispose()
   {
      assert FloatCoreModule.isAvailable(!isDisposed());

      // Remove any listeners registered for this item:

      if (nameListeners != null)
      {
         nameListeners.remove(this);
      }
      if (colorListeners != null)
      {
         colorListeners.remove(this);
      }
      if (modeListeners != null)
      {
         modeListeners.remove(this);
      }

      super.dispose();
   }

   /**
    * Delegates to the domain singleton's copy of this node and casts the result back, so the
    * domain must return a NamedItem2.
    */
   public NamedItem2 copy()
   {
      return (NamedItem2) NamedItemDomain.INSTANCE.copy((com.drarovan.ramona.core.CoreNode) (NamedItem2) this);
   }

   /**
    * Every instance shares this one domain, which supplies the property descriptors used for
    * events and change notifications.
    */
   public NamedItemDomain getDomain()
   {
      return NamedItemDomain.INSTANCE;
   }


   ///////////////////////////////////////////////////////////////////////////////////////////////
   //
   // PROPERTY: NAME

   protected String name ="abc";

   /**
    * Builds a fresh name event on each call; setName passes it to the recorder and changeName
    * passes it to listeners.
    */
   @Override
   public com.drarovan.ramona.core.StringParam newNameEvent()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new com.drarovan.ramona.core.StringParam(this, getDomain().getNameProperty());
   }

   public String getName()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return name;
   }

   /**
    * The parameter shadows the field, so the recorder receives the new value. The begin/end pair
    * is issued even when the value is equal and changeName ends up doing nothing.
    */
   public final void setName(String name)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.of(this);
      if (recorder != null)
      {
         recorder.beginChange(newNameEvent(), name);
      }
      applyName(name);
      if (recorder != null)
      {
         recorder.endChange();
      }
   }

   /**
    * Overridable step between the final setName and changeName.
    */
   protected void applyName(String value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      changeName(value);
   }

   /**
    * Null is rejected only by assertion; with assertions disabled, a null value throws
    * NullPointerException at the equals call.
    */
   protected void changeName(String value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(value != null);

      // Equal values return early, so setting the name the item already has fires no pre-change
      // callback, hook or listener.
      if (!value.equals(name))
      {
         // Runs before the field is written, so at this point getName still returns the old value.
         beforeValueChange(getDomain().getNameProperty(), this, value);

         String oldValue = name;
         name = value;
         // The hook runs before listeners fire, and both see the new value already stored.
         onNameChanged(oldValue);

         // Trigger listeners:

         if (nameListeners != null)
         {
            // Only the list registered for this item fires; other items' entries in the shared map
            // are untouched.
            ListenerList l = (ListenerList) nameListeners.get(this);
            if (l != null)
            {
               l.fireValueChanged(newNameEvent(), value, oldValue);
            }
         }
      }
   }

   /** Called when the name has changed. Override to react to property change. */
   protected void onNameChanged(String oldValue)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }


   /**
    * One map for all instances, created on first registration, holding a ListenerList per item for
    * name changes.
    */
   private static HashMap nameListeners;

   /**
    * Creates the map and this item's list on first use and then appends the listener; registration
    * is asserted to happen before disposal.
    */
   public void addNameListener(ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());

      if (nameListeners == null)
      {
         nameListeners = new HashMap();
      }
      ListenerList l = (ListenerList) nameListeners.get(this);
      if (l == null)
      {
         l = new ListenerList();
         nameListeners.put(this, l);
      }
      l.addListener(listener);
   }

   /**
    * Drops the item's entry once its list is empty, so the map holds only items that still have
    * listeners. Removing with no prior registration fails the assertion but does nothing at
    * runtime.
    */
   public void removeNameListener(ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(nameListeners != null);

      if (nameListeners != null)
      {
         ListenerList l = (ListenerList) nameListeners.get(this);
         if (l != null)
         {
            l.removeListener(listener);

            if (l.getListenerCount() == 0)
            {
               nameListeners.remove(this);
            }
         }
      }
   }
   ///////////////////////////////////////////////////////////////////////////////////////////////



   // PROPERTY: COLOR

   protected ItemColor color = ItemColor.WHITE;


   @Override
   public com.drarovan.ramona.core.PlayModeParam newColorEvent()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      // The color event uses PlayModeParam, the same event type as the mode property.
      return new com.drarovan.ramona.core.PlayModeParam(this, getDomain().getColorProperty());
   }

   public ItemColor getColor()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return color;
   }

   /**
    * Same recorder bracketing as setName, applied to the color property.
    */
   public final void setColor(ItemColor value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.of(this);
      if (recorder != null)
      {
         recorder.beginChange(newColorEvent(), value);
      }
      applyColor(value);
      if (recorder != null)
      {
         recorder.endChange();
      }
   }

   protected void applyColor(ItemColor value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      changeColor(value);
   }

   /**
    * Same rules as changeName: equal colors return early, and null is caught only by assertion.
    */
   protected void changeColor(ItemColor value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(value != null);

      if (!value.equals(color))
      {
         beforeValueChange(getDomain().getColorProperty(), this, value);

         ItemColor oldValue = color;
         color = value;
         onColorChanged(oldValue);

         // Trigger listeners:

         if (colorListeners != null)
         {
            ListenerList l = (ListenerList) colorListeners.get(this);
            if (l != null)
            {
               l.fireValueChanged(newColorEvent(), value, oldValue);
            }
         }
      }
   }

   /** Called when the value has changed. Override to react to property change. */
   protected void onColorChanged(ItemColor oldValue)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }


   /**
    * Per-item color listener lists, created lazily and shared across all instances, like the name
    * map.
    */
   private static HashMap colorListeners;

   /**
    * Same lazy map and list creation as addNameListener.
    */
   public void addColorListener(ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());

      if (colorListeners == null)
      {
         colorListeners = new HashMap();
      }
      ListenerList l = (ListenerList) colorListeners.get(this);
      if (l == null)
      {
         l = new ListenerList();
         colorListeners.put(this, l);
      }
      l.addListener(listener);
   }

   /**
    * Same cleanup as removeNameListener: an empty list removes the item's entry.
    */
   public void removeColorListener(ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(colorListeners != null);

      if (colorListeners != null)
      {
         ListenerList l = (ListenerList) colorListeners.get(this);
         if (l != null)
         {
            l.removeListener(listener);

            if (l.getListenerCount() == 0)
            {
               colorListeners.remove(this);
            }
         }
      }
   }
   ///////////////////////////////////////////////////////////////////////////////////////////////



   // PROPERTY: MODE

   protected ItemMode mode =ItemMode.NORMAL;


   public com.drarovan.ramona.core.PlayModeParam newModeEvent()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return new com.drarovan.ramona.core.PlayModeParam(this, getDomain().getModeProperty());
   }

   @Override
   public ItemMode getMode()
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      return mode;
   }

   /**
    * Same recorder bracketing as setName, applied to the mode property.
    */
   public final void setMode(ItemMode value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      com.drarovan.ramona.core.ChangeRecorder recorder = com.drarovan.ramona.core.ChangeRecorder.of(this);
      if (recorder != null)
      {
         recorder.beginChange(newModeEvent(), value);
      }
      applyMode(value);
      if (recorder != null)
      {
         recorder.endChange();
      }
   }

   protected void applyMode(ItemMode value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      changeMode(value);
   }

   /**
    * Same rules as changeName: equal modes return early, and the hook runs before listeners fire.
    */
   protected void changeMode(ItemMode value)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(value != null);

      if (!value.equals(mode))
      {
         beforeValueChange(getDomain().getModeProperty(), this, value);

         ItemMode oldValue = mode;
         mode = value;
         onModeChanged(oldValue);

         // Trigger listeners:

         if (modeListeners != null)
         {
            ListenerList l = (ListenerList) modeListeners.get(this);
            if (l != null)
            {
               l.fireValueChanged(newModeEvent(), value, oldValue);
            }
         }
      }
   }

   /** Called when the value has changed. Override to react to property change. */
   protected void onModeChanged(ItemMode oldValue)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
   }


   /**
    * Per-item mode listener lists, shared across all instances and created on first registration.
    */
   private static HashMap modeListeners;

   public void addModeListener(ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(listener != null);
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(!isDisposed());

      if (modeListeners == null)
      {
         modeListeners = new HashMap();
      }
      ListenerList l = (ListenerList) modeListeners.get(this);
      if (l == null)
      {
         l = new ListenerList();
         modeListeners.put(this, l);
      }
      l.addListener(listener);
   }

   /**
    * Same cleanup as removeNameListener, applied to mode listeners.
    */
   public void removeModeListener(ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(isAccessible());
      assert FloatCoreModule.isAvailable(modeListeners != null);

      if (modeListeners != null)
      {
         ListenerList l = (ListenerList) modeListeners.get(this);
         if (l != null)
         {
            l.removeListener(listener);

            if (l.getListenerCount() == 0)
            {
               modeListeners.remove(this);
            }
         }
      }
   }
   ///////////////////////////////////////////////////////////////////////////////////////////////




   /** {@inheritDoc} */
   @Override
   public Object clone()
   {
      // Returns the domain copy instead of calling Object.clone, so no CloneNotSupportedException
      // can arise here.
      return copy();
   }

   /**
    * The host, domain view, domain ref and domain handle accessors all return the shared domain
    * singleton.
    */
   @Override
   public ItemHost getHost()
   {
      return getDomain();
   }


   @Override
   public CoreItem getParentItem() {
      return copy();
   }


   @Override
   public DomainView getDomainView() {
      return getDomain();
   }


   @Override
   public com.drarovan.ramona.core.CoreNode getCoreView() {
      return copy();
   }


   @Override
   public ParameterMetadata getDomainRef() {
      return getDomain();
   }


   @Override
   public com.drarovan.ramona.core.CoreNode getCoreRef() {
      return copy();
   }


   @Override
   public ObjectRef getCoreHandle() {
      return copy();
   }


   @Override
   public NamedPropertyHolder getDomainHandle() {
      return getDomain();
   }
}
