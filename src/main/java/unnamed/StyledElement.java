/*
 * A widget base that holds six observable properties: name, image, hover image, colour, secondary
 * colour and scale. Each setter calls an update method that ignores unchanged values, stores the
 * new one, calls an on...Changed hook that subclasses override, and then notifies listeners.
 * Listeners live in static maps, one per property, shared by all elements and keyed by the
 * element; each map is created on the first add, and entries go away when a list empties or the
 * element is disposed. The image and hover image also take ownership of their style when the
 * context marks the reference STRONG. The context and conversion methods all delegate to
 * IconWidget2.INSTANCE or to asIconWidget.
 */
package unnamed;

import com.drarovan.ramona.core.BoundsParam;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringParam;

import java.util.HashMap;

public abstract class StyledElement extends Widget implements Stylable
{
   /**
    * Shared by every element; maps each element to its ListenerList for name changes, and stays
    * null until the first listener is added.
    */
   private static HashMap nameListeners;
   /**
    * Starts empty, not null, and updateName asserts it never becomes null.
    */
   protected String name = "";
   /**
    * Per-element listener lists for image changes, created on the first add.
    */
   private static HashMap imageListeners;
   protected ColorStyle image;
   /**
    * Per-element listener lists for hover image changes, created on the first add.
    */
   private static HashMap hoverImageListeners;
   protected ColorStyle hoverImage;
   /**
    * Per-element listener lists for colour changes, created on the first add.
    */
   private static HashMap colorListeners;
   protected Color color = Color.TRANSPARENT;
   /**
    * Per-element listener lists for secondary colour changes, created on the first add.
    */
   private static HashMap secondaryColorListeners;
   protected Color secondaryColor = Color.TRANSPARENT;
   /**
    * Per-element listener lists for scale changes, created on the first add.
    */
   private static HashMap scaleListeners;
   protected double scale = 1.0D;

   protected StyledElement()
   {
   }

   /**
    * Sets both colours directly, so no hooks run and no listeners are notified; this suits
    * initialisation.
    */
   protected final void setColors(Color color, Color secondaryColor)
   {
      this.color = color;
      this.secondaryColor = secondaryColor;
   }

   @Override
   public void dispose()
   {
      // Disposing twice fails the assertion.
      assert Assertions7.check(!this.isDisposed());

      // Each static map would otherwise keep holding this element through its key after disposal.
      if(nameListeners != null) {
         nameListeners.remove(this);
      }

      if(imageListeners != null) {
         imageListeners.remove(this);
      }

      if(hoverImageListeners != null) {
         hoverImageListeners.remove(this);
      }

      if(colorListeners != null) {
         colorListeners.remove(this);
      }

      if(secondaryColorListeners != null) {
         secondaryColorListeners.remove(this);
      }

      if(scaleListeners != null) {
         scaleListeners.remove(this);
      }

      super.dispose();
   }

   public IconWidget asIconWidget()
   {
      // The cast requires this element to be an IconWidget; conversion itself is left to
      // IconWidget2.
      return (IconWidget)IconWidget2.INSTANCE.toIconWidget((CoreNode)(IconWidget)this);
   }

   public IconWidget2 getContext()
   {
      return IconWidget2.INSTANCE;
   }

   public StringParam getContextView()
   {
      assert Assertions7.check(this.isAccessAllowed());

      // A new parameter object is built on each call, pairing this element with the context's
      // icon-name property; listeners receive it as the changed property.
      return new StringParam(this, this.getContext().getIconName());
   }

   public String getName()
   {
      assert Assertions7.check(this.isAccessAllowed());

      return this.name;
   }
   
   public void setName(String newName)
   {
      assert this.isAccessAllowed();

      // Any name change goes through updateName, so hooks and listeners run.
      this.updateName(newName);
   }

   protected void updateName(String newName)
   {
      assert this.isAccessAllowed();

      assert newName!=null;

      // Compared with equals, so setting an equal string does nothing.
      if(!newName.equals(this.name)) {
         String oldName = this.name;
         this.name = newName;
         // The hook receives the old name and runs before listeners, so subclasses react first.
         this.onNameChanged(oldName);

         if(nameListeners != null) {
            ListenerList listeners = (ListenerList)nameListeners.get(this);
            if(listeners != null) {
               // Listeners receive the new value before the old one.
               listeners.fireValueChanged(this.getContextView(), newName, oldName);
            }
         }
      }

   }

   protected void onNameChanged(String oldName)
   {
      assert Assertions7.check(this.isAccessAllowed());

   }

   public void addNameListener(ValueListener listener)
   {
      assert Assertions7.check(listener != null);

      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(!this.isDisposed());

      // The map is created lazily, so elements that never register pay nothing.
      if(nameListeners == null) {
         nameListeners = new HashMap();
      }

      ListenerList listeners = (ListenerList)nameListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         nameListeners.put(this, listeners);
      }

      // Several listeners may share one element's list.
      listeners.addListener(listener);
   }

   public void removeNameListener(ValueListener listener)
   {
      assert Assertions7.check(this.isAccessAllowed());

      // Removing before any name listener was ever added trips this assertion, although the code
      // below still handles it.
      assert Assertions7.check(nameListeners != null);

      if(nameListeners != null) {
         ListenerList listeners = (ListenerList)nameListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            // The entry is dropped once its list is empty, so the shared map keeps no entries for
            // elements without listeners.
            if(listeners.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }

   }

   public ColorStyle getImage()
   {
      assert Assertions7.check(this.isAccessAllowed());

      return this.image;
   }

   public ConnectionParam getImageBinding()
   {
      assert Assertions7.check(this.isAccessAllowed());

      // Built fresh on each call for the icon colour-style property.
      return new ConnectionParam(this, this.getContext().getIconColorStyle());
   }
   
   public void setImage(ColorStyleRef image)
   {
      assert Assertions7.check(this.isAccessAllowed());
      // With assertions on, a reference that is not a ColorStyle is rejected here; without them
      // the cast below throws.
      assert Assertions7.check(image == null || image instanceof ColorStyle);

      assert Assertions7.check(this.isAccessAllowed());

      this.updateImage((ColorStyle)image);
   }

   protected void updateImage(ColorStyle newImage)
   {
      assert newImage == null || newImage instanceof ColorStyle;

      assert this.isAccessAllowed();

      // Read once, so the same strength decides both adopting the new style and releasing the old
      // one.
      boolean isStrong = this.getContext().getIconColorStyle().getReferenceStrength() == ReferenceStrength.STRONG;

      // A change is null to non-null, or a current image that does not equal the new one, which
      // covers the new one being null.
      if((this.image == null && newImage != null) || (this.image != null && !this.image.equals(newImage))) {
         ColorStyle oldImage = this.image;
         this.image = newImage;
         if(newImage != null && isStrong) {
            // The new style is given its owner and adopted before the hook and listeners run, so
            // they already see it owned.
            newImage.setOwner(this.getContext().getIconColorStyle(), this);
            this.adopt(newImage);
         }
         this.onImageChanged(oldImage);

         if(imageListeners != null) {
            ListenerList listeners = (ListenerList)imageListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getContext().getIconColorStyle()), newImage, oldImage);
            }
         }

         // The old style is released only after hook and listeners finish, so they can still see
         // its owner.
         if(oldImage != null && isStrong) {
            oldImage.setOwner((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onImageChanged(ColorStyle colorStyle)
   {
      assert Assertions7.check(this.isAccessAllowed());

   }

   public void addImageListener(ValueListener listener)
   {
      assert Assertions7.check(listener != null);

      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(!this.isDisposed());

      if(imageListeners == null) {
         imageListeners = new HashMap();
      }

      // Gets or creates this element's list, as with the other properties.
      ListenerList listeners = (ListenerList)imageListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         imageListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeImageListener(ValueListener listener)
   {
      assert Assertions7.check(listener != null);

      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(imageListeners != null);

      // Same removal steps as for name listeners, including dropping an empty list.
      if(imageListeners != null) {
         ListenerList listeners = (ListenerList)imageListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               imageListeners.remove(this);
            }
         }
      }

   }

   public ColorStyle getHoverImage()
   {
      assert Assertions7.check(this.isAccessAllowed());

      return this.hoverImage;
   }

   public void setHoverImage(ColorStyleRef hoverImage)
   {
      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(hoverImage == null || hoverImage instanceof ColorStyle);

      assert Assertions7.check(this.isAccessAllowed());

      this.updateHoverImage((ColorStyle)hoverImage);
   }

   protected void updateHoverImage(ColorStyle newHover)
   {
      assert newHover == null || newHover instanceof ColorStyle;

      assert this.isAccessAllowed();

      // Hover styles use the frame colour-style property for strength, ownership and notification.
      boolean isStrong = this.getContext().getIconFrameColorStyle().getReferenceStrength() == ReferenceStrength.STRONG;
      // The same change test as updateImage, applied to the hover image.
      if((this.hoverImage == null && newHover != null) || (this.hoverImage != null && !this.hoverImage.equals(newHover))) {
         ColorStyle currentHover = this.hoverImage;
         this.hoverImage = newHover;
         if(newHover != null && isStrong) {
            // Adopted before the hook runs and released after listeners run, in the same order as
            // updateImage.
            newHover.setOwner(this.getContext().getIconFrameColorStyle(), this);
            this.adopt(newHover);
         }
         this.onHoverImageChanged(currentHover);

         if(hoverImageListeners != null) {
            ListenerList listeners = (ListenerList)hoverImageListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(new ConnectionParam(this, this.getContext().getIconFrameColorStyle()), newHover, currentHover);
            }
         }

         if(currentHover != null && isStrong) {
            currentHover.setOwner((ParentRef)null, (ObjectRef)null);
         }
      }

   }

   protected void onHoverImageChanged(ColorStyle colorStyle)
   {
      assert Assertions7.check(this.isAccessAllowed());

   }

   public void addHoverImageListener(ValueListener listener)
   {
      assert Assertions7.check(listener != null);

      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(!this.isDisposed());

      if(hoverImageListeners == null) {
         hoverImageListeners = new HashMap();
      }

      // Gets or creates this element's list for hover image listeners.
      ListenerList listeners = (ListenerList)hoverImageListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         hoverImageListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeHoverImageListener(ValueListener listener)
   {
      assert Assertions7.check(listener != null);

      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(hoverImageListeners != null);

      // Same removal steps as for name listeners.
      if(hoverImageListeners != null) {
         ListenerList listeners = (ListenerList)hoverImageListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               hoverImageListeners.remove(this);
            }
         }
      }

   }

   public Color getColor()
   {
      assert Assertions7.check(this.isAccessAllowed());

      return this.color;
   }

   public void setColor(Color newColor)
   {
      assert this.isAccessAllowed();

      // Any colour change goes through updateColor, so hooks and listeners run.
      this.updateColor(newColor);
   }

   protected void updateColor(Color newColor)
   {
      assert this.isAccessAllowed();

      assert newColor!=null;

      // Colours are compared with sameAs rather than by identity, so a new but equivalent colour
      // does nothing.
      if(!newColor.sameAs(this.color)) {
         Color oldColor = this.color;
         this.color = newColor;
         this.onColorChanged(oldColor);

         if(colorListeners != null) {
            ListenerList listeners = (ListenerList)colorListeners.get(this);
            if(listeners != null) {
               // The listeners get a freshly built colour binding as the changed property.
               listeners.fireValueChanged(this.getColorBinding(), newColor, oldColor);
            }
         }
      }

   }

   protected void onColorChanged(Color color)
   {
      assert Assertions7.check(this.isAccessAllowed());

   }

   public void addColorListener(ValueListener listener)
   {
      assert Assertions7.check(listener != null);

      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(!this.isDisposed());

      if(colorListeners == null) {
         colorListeners = new HashMap();
      }

      // Gets or creates this element's list for colour listeners.
      ListenerList listeners = (ListenerList)colorListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         colorListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeColorListener(ValueListener listener)
   {
      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(colorListeners != null);

      // Same removal steps as for name listeners.
      if(colorListeners != null) {
         ListenerList listeners = (ListenerList)colorListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               colorListeners.remove(this);
            }
         }
      }

   }

   public BoundsParam getColorBinding()
   {
      assert Assertions7.check(this.isAccessAllowed());

      return new BoundsParam(this, this.getContext().getIconColor());
   }

   public BoundsParam getSecondaryColorBinding()
   {
      assert Assertions7.check(this.isAccessAllowed());

      // The secondary colour is bound to the context's frame-colour property.
      return new BoundsParam(this, this.getContext().getIconFrameColor());
   }

   public Color getSecondaryColor()
   {
      assert Assertions7.check(this.isAccessAllowed());

      return this.secondaryColor;
   }

   public void setSecondaryColor(Color newSecondary)
   {
      assert this.isAccessAllowed();

      this.updateSecondaryColor(newSecondary);
   }

   protected void updateSecondaryColor(Color newSecondary)
   {
      assert this.isAccessAllowed();

      assert newSecondary!=null;

      // Same sameAs test as for the main colour.
      if(!newSecondary.sameAs(this.secondaryColor)) {
         Color oldSecondary = this.secondaryColor;
         this.secondaryColor = newSecondary;
         this.onSecondaryColorChanged(oldSecondary);

         if(secondaryColorListeners != null) {
            ListenerList listeners = (ListenerList)secondaryColorListeners.get(this);
            if(listeners != null) {
               // Notifies with a new binding on the frame-colour property, the new value first.
               listeners.fireValueChanged(this.getSecondaryColorBinding(), newSecondary, oldSecondary);
            }
         }
      }

   }

   protected void onSecondaryColorChanged(Color color)
   {
      assert Assertions7.check(this.isAccessAllowed());

   }

   public void addSecondaryColorListener(ValueListener listener)
   {
      assert Assertions7.check(listener != null);

      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(!this.isDisposed());

      if(secondaryColorListeners == null) {
         secondaryColorListeners = new HashMap();
      }

      // Gets or creates this element's list for secondary colour listeners.
      ListenerList listeners = (ListenerList)secondaryColorListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         secondaryColorListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeSecondaryColorListener(ValueListener listener)
   {
      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(secondaryColorListeners != null);

      // Same removal steps as for name listeners.
      if(secondaryColorListeners != null) {
         ListenerList listeners = (ListenerList)secondaryColorListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               secondaryColorListeners.remove(this);
            }
         }
      }

   }

   public DoubleParam getScaleBinding()
   {
      assert Assertions7.check(this.isAccessAllowed());

      return new DoubleParam(this, this.getContext().getIconScale());
   }

   public double getScale()
   {
      assert Assertions7.check(this.isAccessAllowed());

      return this.scale;
   }

   public void setScale(double newScale)
   {
      assert this.isAccessAllowed();

      this.updateScale(newScale);
   }

   protected void updateScale(double newScale)
   {
      assert Assertions7.check(this.isAccessAllowed());

      // Compared with != on doubles, so setting NaN counts as a change on each call, while 0.0 and
      // -0.0 count as equal.
      if(newScale != this.scale) {
         double oldScale = this.scale;
         this.scale = newScale;
         
         // The hook runs with the old scale while the field already holds the new one.
         this.onScaleChanged(oldScale);

         if(scaleListeners != null) {
            ListenerList listeners = (ListenerList)scaleListeners.get(this);
            if(listeners != null) {
               listeners.fireValueChanged(this.getScaleBinding(), newScale, oldScale);
            }
         }
      }

   }

   protected void onScaleChanged(double scale)
   {
      assert Assertions7.check(this.isAccessAllowed());

   }

   public void addScaleListener(ValueListener listener)
   {
      assert Assertions7.check(listener != null);

      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(!this.isDisposed());

      if(scaleListeners == null) {
         scaleListeners = new HashMap();
      }

      // Gets or creates this element's list for scale listeners.
      ListenerList listeners = (ListenerList)scaleListeners.get(this);
      if(listeners == null) {
         listeners = new ListenerList();
         scaleListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeScaleListener(ValueListener listener)
   {
      assert Assertions7.check(this.isAccessAllowed());

      assert Assertions7.check(scaleListeners != null);

      // Same removal steps as for name listeners.
      if(scaleListeners != null) {
         ListenerList listeners = (ListenerList)scaleListeners.get(this);
         if(listeners != null) {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {
               scaleListeners.remove(this);
            }
         }
      }

   }

   @Override
   public void validate() throws InvariantFailedException
   {
      super.validate();
   }

   @Override
   public BrowserView getRootContext()
   {
      // This override and the context overrides below return the same shared IconWidget2 instance.
      return this.getContext();
   }

   @Override
   public Widget asBaseElement()
   {
      // This override and the conversion overrides below go through asIconWidget, so they need
      // this element to be an IconWidget.
      return this.asIconWidget();
   }

   @Override
   public ColumnView getStyleContext()
   {
      return this.getContext();
   }

   @Override
   public CoreNode getPropertyContext()
   {
      return this.asIconWidget();
   }

   @Override
   public BrowserView getCoreContext()
   {
      return this.getContext();
   }

   @Override
   public BaseObject2 asConnectable()
   {
      return this.asIconWidget();
   }

   @Override
   public ObjectRef getModifierContext()
   {
      return this.asIconWidget();
   }

   @Override
   public NamedPropertyHolder getRenderContext()
   {
      return this.getContext();
   }

   @Override
   public Object clone()
   {
      // Returns the result of asIconWidget rather than building a copy here.
      return this.asIconWidget();
   }
}
