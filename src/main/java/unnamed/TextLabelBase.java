/*
 * Holds a text label's four bindable properties: text, a font value binding, a colour-style target
 * and an explicit colour. Each one reports its changes to listeners. Every setter passes into an
 * apply method that ignores unchanged values, stores the new one, calls the matching on…Changed
 * hook for subclasses, and then fires that label's listener list. Listener lists live in four
 * static HashMaps keyed by label, each created on first add; a label's entry is dropped when its
 * list empties or when it is disposed. Descriptor queries return the shared TextLabelWidget
 * instance, and every copy method goes through asTextLabel.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class TextLabelBase extends Widget implements Bindable {
   /**
    * Maps each label to its ListenerList for text changes. It is shared by all labels and stays
    * null until the first addTextListener.
    */
   private static HashMap textListeners;
   /**
    * Starts empty rather than null, and setTextInternal asserts that replacements are non-null.
    */
   protected String text = "";
   /**
    * Same scheme as textListeners, for changes to the font binding.
    */
   private static HashMap valueListeners;
   /**
    * Font binding that TextLabel resolves into a font. It is null until set, and TextLabel.attach
    * fills in a default.
    */
   protected Target value;
   /**
    * Same scheme as textListeners, for changes to the colour-style target.
    */
   private static HashMap targetListeners;
   protected ColorStyle target;
   /**
    * Same scheme as textListeners, for changes to the explicit colour.
    */
   private static HashMap colourListeners;
   protected ColourValue colour;
   /**
    * True when assertions are disabled for this class, in which case every check guarded by it is
    * skipped.
    */
   static final boolean $assertionsDisabled$$$$$ = !TextLabelBase.class.desiredAssertionStatus();

   protected TextLabelBase() {
      // Starting at DEFAULT means no explicit colour until one is set.
      this.colour = ColourValue.DEFAULT;
   }

   /**
    * Writes the field directly, bypassing applyColour, so no hook runs and no listener fires.
    */
   protected final void setDefaultColour(final ColourValue newColour) {
      this.colour = newColour;
   }

   @Override
   public void dispose() {
      // With assertions on, disposing a label twice raises AssertionError.
      if (!$assertionsDisabled$$$$$ && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         // Removing this label's entries keeps the static maps from holding a disposed label
         // reachable.
         if (textListeners != null) {
            textListeners.remove(this);
         }

         if (valueListeners != null) {
            valueListeners.remove(this);
         }

         if (targetListeners != null) {
            targetListeners.remove(this);
         }

         if (colourListeners != null) {
            colourListeners.remove(this);
         }

         super.dispose();
      }
   }

   /** Copies this label through its class descriptor. */
   public TextLabel asTextLabel() {
      // The cast of this to TextLabel means any TextLabelBase that is not a TextLabel throws
      // ClassCastException here and in every copy method that delegates here.
      return (TextLabel)TextLabelWidget.INSTANCE.copy((com.drarovan.ramona.core.CoreNode)((TextLabel)this));
   }

   public TextLabelWidget getContext() {
      return TextLabelWidget.INSTANCE;
   }

   public com.drarovan.ramona.core.ValueParam getSelfRef() {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // Pairs this label with its text setting. This is the source reported in text-change
         // events and the reference TextLabel's factories bind data to.
         return new com.drarovan.ramona.core.ValueParam(this, this.getContext().getTextSetting());
      }
   }

   public String getText() {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.text;
      }
   }

   public void setTextValue(final String newText) {
      if (!$assertionsDisabled$$$$$ && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         // A registered "text" setting takes precedence over the field. If it exists but is not
         // settable, the call does nothing and raises no error. Only when no such setting exists
         // is the field written directly.
         Setting s = this.findSetting("text");
         if (s != null) {
            if (s.isSettable()) {
               s.setValue(newText);
            }
         } else {
            this.setTextInternal(newText);
         }

      }
   }

   protected void setTextInternal(final String newText) {
      if (!$assertionsDisabled$$$$$ && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && newText == null) {
         throw new AssertionError();
      } else {
         // Equal text is a no-op: setting "a" over "a" runs no hook and fires no event. The old
         // text is kept so that the hook and the listeners both receive it, in that order.
         if (!newText.equals(this.text)) {
            String oldText = this.text;
            this.text = newText;
            this.onTextChanged(oldText);
            if (textListeners != null) {
               ListenerList listenerList = (ListenerList)textListeners.get(this);
               if (listenerList != null) {
                  // Listeners receive the self reference, then the new text, then the old text.
                  listenerList.fireValueChanged(this.getSelfRef(), newText, oldText);
               }
            }
         }

      }
   }

   protected void onTextChanged(final String oldValue) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addTextListener(final ValueListener l) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(l != null)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         // The map and the per-label list are both created lazily, so a label with no listeners
         // costs no map entry.
         if (textListeners == null) {
            textListeners = new HashMap();
         }

         ListenerList listenerList = (ListenerList)textListeners.get(this);
         if (listenerList == null) {
            listenerList = new ListenerList();
            textListeners.put(this, listenerList);
         }

         listenerList.addListener(l);
      }
   }

   public void removeTextListener(final ValueListener l) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(textListeners != null)) {
         throw new AssertionError();
      } else {
         // The null check is repeated because the assertion above is skipped when assertions are
         // off.
         if (textListeners != null) {
            ListenerList listenerList = (ListenerList)textListeners.get(this);
            if (listenerList != null) {
               listenerList.removeListener(l);
               // An emptied list is removed so the map no longer holds this label.
               if (listenerList.getListenerCount() == 0) {
                  textListeners.remove(this);
               }
            }
         }

      }
   }

   public Target getValue() {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.value;
      }
   }

   public com.drarovan.ramona.core.ConnectionParam getValueRef() {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // Same pairing as getSelfRef, but on the font-style setting that backs the value binding.
         return new com.drarovan.ramona.core.ConnectionParam(this, this.getContext().getFontStyleSetting());
      }
   }

   public void setValueBinding(final Icon icon) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(icon == null || icon instanceof Target)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyValue((Target)icon);
      }
   }

   protected void applyValue(final Target newValue) {
      if (!$assertionsDisabled$$$$$ && newValue != null && !(newValue instanceof Target)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         // Under a STRONG reference strength this label owns its value: the new value gets this
         // label as owner and is adopted as a child, and the old one is released.
         boolean myReference = this.getContext().getFontStyleSetting().getReferenceStrength() == ReferenceStrength.STRONG;
         // Counts as a change when going from null to non-null, or when the current value is not
         // equal to the new one, which covers non-null to null. Setting null over null does
         // nothing.
         if (this.value == null && newValue != null || this.value != null && !this.value.equals(newValue)) {
            Target oldValue = this.value;
            this.value = newValue;
            // Ownership is taken before the hook and the listeners run.
            if (newValue != null && myReference) {
               newValue.setOwner(this.getContext().getFontStyleSetting(), this);
               this.adoptChild(newValue);
            }

            // TextLabel's override re-resolves the font here when attached.
            this.onValueChanged(oldValue);
            if (valueListeners != null) {
               ListenerList listenerList = (ListenerList)valueListeners.get(this);
               if (listenerList != null) {
                  // The event source is a fresh reference with the same contents that getValueRef
                  // returns.
                  listenerList.fireValueChanged(new com.drarovan.ramona.core.ConnectionParam(this, this.getContext().getFontStyleSetting()), (Object)newValue, (Object)oldValue);
               }
            }

            // The old value's owner is cleared last, after listeners have received it.
            if (oldValue != null && myReference) {
               oldValue.setOwner((ParentRef)null, (com.drarovan.ramona.core.ObjectRef)null);
            }
         }

      }
   }

   protected void onValueChanged(final Target oldValue) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addValueListener(final ValueListener l) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(l != null)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (valueListeners == null) {
            valueListeners = new HashMap();
         }

         ListenerList listenerList = (ListenerList)valueListeners.get(this);
         if (listenerList == null) {
            listenerList = new ListenerList();
            valueListeners.put(this, listenerList);
         }

         listenerList.addListener(l);
      }
   }

   public void removeValueListener(final ValueListener l) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(l != null)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(valueListeners != null)) {
         throw new AssertionError();
      } else {
         if (valueListeners != null) {
            ListenerList listenerList = (ListenerList)valueListeners.get(this);
            if (listenerList != null) {
               listenerList.removeListener(l);
               if (listenerList.getListenerCount() == 0) {
                  valueListeners.remove(this);
               }
            }
         }

      }
   }

   public ColorStyle getTarget() {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.target;
      }
   }

   public com.drarovan.ramona.core.ConnectionParam getTargetRef() {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return new com.drarovan.ramona.core.ConnectionParam(this, this.getContext().getTextColorStyleSetting());
      }
   }

   public void setTarget(final ColorStyleRef target) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(target == null || target instanceof ColorStyle)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyTarget((ColorStyle)target);
      }
   }

   protected void applyTarget(final ColorStyle newValue) {
      if (!$assertionsDisabled$$$$$ && newValue != null && !(newValue instanceof ColorStyle)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         // Same ownership and change rules as applyValue, applied to the text-colour-style
         // setting.
         boolean myReference = this.getContext().getTextColorStyleSetting().getReferenceStrength() == ReferenceStrength.STRONG;
         if (this.target == null && newValue != null || this.target != null && !this.target.equals(newValue)) {
            ColorStyle oldValue = this.target;
            this.target = newValue;
            if (newValue != null && myReference) {
               newValue.setOwner(this.getContext().getTextColorStyleSetting(), this);
               this.adoptChild(newValue);
            }

            // TextLabel's override repaints here.
            this.onTargetChanged(oldValue);
            if (targetListeners != null) {
               ListenerList listenerList = (ListenerList)targetListeners.get(this);
               if (listenerList != null) {
                  listenerList.fireValueChanged(new com.drarovan.ramona.core.ConnectionParam(this, this.getContext().getTextColorStyleSetting()), (Object)newValue, (Object)oldValue);
               }
            }

            if (oldValue != null && myReference) {
               oldValue.setOwner((ParentRef)null, (com.drarovan.ramona.core.ObjectRef)null);
            }
         }

      }
   }

   protected void onTargetChanged(final ColorStyle oldValue) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addTargetListener(final ValueListener l) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(l != null)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (targetListeners == null) {
            targetListeners = new HashMap();
         }

         ListenerList listenerList = (ListenerList)targetListeners.get(this);
         if (listenerList == null) {
            listenerList = new ListenerList();
            targetListeners.put(this, listenerList);
         }

         listenerList.addListener(l);
      }
   }

   public void removeTargetListener(final ValueListener l) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(l != null)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(targetListeners != null)) {
         throw new AssertionError();
      } else {
         if (targetListeners != null) {
            ListenerList listenerList = (ListenerList)targetListeners.get(this);
            if (listenerList != null) {
               listenerList.removeListener(l);
               if (listenerList.getListenerCount() == 0) {
                  targetListeners.remove(this);
               }
            }
         }

      }
   }

   public com.drarovan.ramona.core.BoundsParam getColourRef() {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         // The explicit colour is referenced through the text-colour setting, unlike the target,
         // which uses the colour-style setting.
         return new com.drarovan.ramona.core.BoundsParam(this, this.getContext().getTextColorSetting());
      }
   }

   public ColourValue getColour() {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.colour;
      }
   }

   public void setColour(final ColourValue newColour) {
      if (!$assertionsDisabled$$$$$ && !this.isAccessible()) {
         throw new AssertionError();
      } else {
         this.applyColour(newColour);
      }
   }

   /**
    * Null is rejected by assertion. With assertions off, null throws NullPointerException at the
    * matches call.
    */
   protected void applyColour(final ColourValue newValue) {
      if (!$assertionsDisabled$$$$$ && !this.isAccessible()) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && newValue == null) {
         throw new AssertionError();
      } else {
         // Uses matches rather than equals, so a colour that matches the current one runs no hook
         // and fires no event.
         if (!newValue.matches(this.colour)) {
            ColourValue oldValue = this.colour;
            this.colour = newValue;
            this.onColourChanged(oldValue);
            if (colourListeners != null) {
               ListenerList listenerList = (ListenerList)colourListeners.get(this);
               if (listenerList != null) {
                  // The event source comes from getColourRef, paired with the new and old colours.
                  listenerList.fireValueChanged(this.getColourRef(), (Object)newValue, (Object)oldValue);
               }
            }
         }

      }
   }

   protected void onColourChanged(final ColourValue oldValue) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   public void addColourListener(final ValueListener l) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(l != null)) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (colourListeners == null) {
            colourListeners = new HashMap();
         }

         ListenerList listenerList = (ListenerList)colourListeners.get(this);
         if (listenerList == null) {
            listenerList = new ListenerList();
            colourListeners.put(this, listenerList);
         }

         listenerList.addListener(l);
      }
   }

   public void removeColourListener(final ValueListener l) {
      if (!$assertionsDisabled$$$$$ && !Assertions.check(this.isAccessible())) {
         throw new AssertionError();
      } else if (!$assertionsDisabled$$$$$ && !Assertions.check(colourListeners != null)) {
         throw new AssertionError();
      } else {
         // The null check is repeated because the assertion above is skipped when assertions are
         // off.
         if (colourListeners != null) {
            ListenerList listenerList = (ListenerList)colourListeners.get(this);
            if (listenerList != null) {
               listenerList.removeListener(l);
               if (listenerList.getListenerCount() == 0) {
                  colourListeners.remove(this);
               }
            }
         }

      }
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      // Adds no checks beyond the superclass's.
      super.checkInvariants();
   }

   @Override
   public BrowserView getBrowserView() {
      // The one shared descriptor serves as browser view, preferences, column view and property
      // holder.
      return this.getContext();
   }

   @Override
   public Widget copyWidget() {
      // Every copy method returns a new TextLabel from asTextLabel rather than sharing this
      // instance.
      return this.asTextLabel();
   }

   @Override
   public AbstractPreferences getPreferences() {
      return this.getContext();
   }

   @Override
   public com.drarovan.ramona.core.CoreNode copyNode() {
      return this.asTextLabel();
   }

   @Override
   public ColumnView getColumnView() {
      return this.getContext();
   }

   @Override
   public NodeObject copyBaseObject() {
      return this.asTextLabel();
   }

   @Override
   public com.drarovan.ramona.core.ObjectRef copyObjectRef() {
      return this.asTextLabel();
   }

   @Override
   public NamedPropertyHolder getPropertyHolder() {
      return this.getContext();
   }

   @Override
   public Object clone() {
      // Returns the asTextLabel copy instead of calling Object.clone, so no field-by-field shallow
      // copy is made.
      return this.asTextLabel();
   }
}
