/*
 * Describes the properties of one channel-like object through a single shared descriptor,
 * INSTANCE. It builds property descriptors the first time they are asked for and keys each one by
 * a numeric id. It then routes typed reads, writes and listener calls for those ids to a Factory
 * node. Calls come in through the base-class entry points at the end of the class. These cast the
 * node to Factory and forward to a typed method, which handles the ids it knows and hands every
 * other id to the base implementation through super.
 */
package unnamed;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.PropertyElement;
import java.util.List;

/**
 * The constructors and the ten lazy descriptors shown all pass the same ids that the typed switch
 * statements test. For example, 4366 names the title descriptor and is also the case that reads or
 * writes the node's text. Changing an id in one place without the other breaks the mapping.
 */
public class ChannelProperties extends Owner2
{
   /**
    * The constructor is private, so INSTANCE is the only object built with this name and id; the
    * descriptor getters pass INSTANCE as their owner.
    */
   private ChannelProperties()
   {
      super("channel_properties", 1441);
   }

   /**
    * Subclasses can supply their own name and id while reusing all of the id routing below.
    */
   protected ChannelProperties(String name, int id)
   {
      super(name, id);
   }

   @Override
   public void initialize()
   {
      // Only the defaults declared on the base class are added here; nothing specific to this
      // class is registered at this point.
      this.addDefaults(Owner2.DEFAULT_PROPERTIES);
   }

   @Override
   protected void collectProperties(List properties)
   {
      // The base properties go into the list first, then these ten in this fixed order, so callers
      // that read the list by position see the base entries ahead of title.
      super.collectProperties(properties);
      this.addProperty(this.getTitle(), properties);
      this.addProperty(this.getColor(), properties);
      this.addProperty(this.isColorMixed(), properties);
      this.addProperty(this.getVolume(), properties);
      this.addProperty(this.getPan(), properties);
      this.addProperty(this.getMute(), properties);
      this.addProperty(this.getSolo(), properties);
      this.addProperty(this.getActive(), properties);
      this.addProperty(this.getFilterNoteChannel(), properties);
      this.addProperty(this.getOverrideNoteChannel(), properties);
      // The marker is set on this descriptor itself, in addition to the per-descriptor markers on
      // colour and the buffer settings.
      this.setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void reset()
   {
      super.reset();
   }

   /**
    * The node class this descriptor serves is Factory, the same type every typed method below
    * casts to.
    */
   @Override
   public Class getTargetClass()
   {
      return Factory.class;
   }

   @Override
   public String getTypeName()
   {
      return "properties";
   }

   /**
    * The list descriptor is created on first call and then reused. It holds its entries with WEAK
    * reference strength, unlike the STRONG buffer settings below.
    */
   @Override
   public ListProperty getItems()
   {
      if(items == null)
      {
         items = new ListProperty("items", 4135, INSTANCE, ItemKind.DEFAULT, ReferenceStrength.WEAK, "item", 0, null, 392);
      }

      // These assertion checks run only when Java assertions are enabled; otherwise the getter
      // returns the field without checking it.
      assert FloatCoreModule.isAvailable(items !=null);

      return items;
   }

   /**
    * The title has an empty-string default, and its length bounds run from 0 to Integer.MAX_VALUE,
    * so no practical length limit applies. Id 4366 is the case the string methods map to the
    * node's text.
    */
   public StringProperty getTitle()
   {
      if(title == null)
      {
         title = new StringProperty("title", 4366, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }

      assert FloatCoreModule.isAvailable(title !=null);

      return title;
   }

   /**
    * The default colour is opaque black: red, green and blue are 0.0 and alpha is 1.0.
    */
   public ValueBinding getColor()
   {
      if(color == null)
      {
         color = new ValueBinding("color", 4367, INSTANCE, ColorValue.of(new RgbaColor(0.0F, 0.0F, 0.0F, 1.0F)), 394);
         // The attribute is set only when the descriptor is first created, so it is applied once
         // per descriptor.
         color.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreModule.isAvailable(color !=null);

      return color;
   }

   /**
    * Id 4368 here is the case that the boolean methods map to the node's enabled flag.
    */
   public BooleanProperty isColorMixed()
   {
      if(isColorMixed == null)
      {
         isColorMixed = new BooleanProperty("is_color_mixed", 4368, INSTANCE, false, 394);
      }

      assert FloatCoreModule.isAvailable(isColorMixed !=null);

      return isColorMixed;
   }

   /**
    * Volume and pan use LevelValueSpec.DEFAULT, mute, solo and active use SwitchValueSpec.DEFAULT,
    * and the two note-channel settings use NoteChannelValueSpec.DEFAULT. All seven use STRONG
    * references.
    */
   public BufferSetting getVolume()
   {
      if(volume == null)
      {
         // The id 4369 passed here is the same case that the object methods map to the node's
         // primary child.
         volume = new BufferSetting("volume", 4369, INSTANCE, LevelValueSpec.DEFAULT, ReferenceStrength.STRONG, "volume", true, 394);
         volume.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreModule.isAvailable(volume !=null);

      return volume;
   }

   public BufferSetting getPan()
   {
      if(pan == null)
      {
         pan = new BufferSetting("pan", 4370, INSTANCE, LevelValueSpec.DEFAULT, ReferenceStrength.STRONG, "pan", true, 394);
         pan.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreModule.isAvailable(pan !=null);

      return pan;
   }

   public BufferSetting getMute()
   {
      if(mute == null)
      {
         mute = new BufferSetting("mute", 4371, INSTANCE, SwitchValueSpec.DEFAULT, ReferenceStrength.STRONG, "mute", true, 394);
         mute.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreModule.isAvailable(mute !=null);

      return mute;
   }

   public BufferSetting getSolo()
   {
      if(solo == null)
      {
         solo = new BufferSetting("solo", 4372, INSTANCE, SwitchValueSpec.DEFAULT, ReferenceStrength.STRONG, "solo", true, 394);
         solo.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreModule.isAvailable(solo !=null);

      return solo;
   }

   /**
    * Active carries id 5109, outside the 4369 to 4372 run used by volume, pan, mute and solo; the
    * object switches map it to the tertiary parameter slot.
    */
   public BufferSetting getActive()
   {
      if(active == null)
      {
         active = new BufferSetting("active", 5109, INSTANCE, SwitchValueSpec.DEFAULT, ReferenceStrength.STRONG, "active", true, 394);
         active.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreModule.isAvailable(active !=null);

      return active;
   }

   /**
    * Ids 9939 and 9940 map to the node's primary and secondary value sources in the object
    * switches.
    */
   public BufferSetting getFilterNoteChannel()
   {
      if(filterNoteChannel == null)
      {
         filterNoteChannel = new BufferSetting("filter_note_channel", 9939, INSTANCE, NoteChannelValueSpec.DEFAULT, ReferenceStrength.STRONG, "filter_note_channel", true, 394);
         filterNoteChannel.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreModule.isAvailable(filterNoteChannel !=null);

      return filterNoteChannel;
   }

   public BufferSetting getOverrideNoteChannel()
   {
      if(overrideNoteChannel == null)
      {
         overrideNoteChannel = new BufferSetting("override_note_channel", 9940, INSTANCE, NoteChannelValueSpec.DEFAULT, ReferenceStrength.STRONG, "override_note_channel", true, 394);
         overrideNoteChannel.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreModule.isAvailable(overrideNoteChannel !=null);

      return overrideNoteChannel;
   }

   /**
    * Writes straight to the node's fields, without going through a setter. Label is 3834 and text
    * is 4366.
    */
   protected void storeString(Factory target, int id, String value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 3834:
         target.label = value;
         break;
      case 4366:
         target.text = value;
         break;
      default:
         // Calling through super runs the base-class method directly and skips the override near
         // the end of this class, so an unknown id does not loop back into storeString.
         super.setStringProperty(target, id, value);
      }

   }

   /**
    * The read mirrors storeString but goes through getters. For example, loadString(node, 4366)
    * returns node.getText(), and an id such as 1 falls to the base lookup.
    */
   public String loadString(Factory target, int id)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 3834:
         return target.getLabel();
      case 4366:
         return target.getText();
      default:
         return super.getStringProperty(target, id);
      }
   }

   /**
    * Uses the node's ordinary setter for text. Any other id, label included, is applied by the
    * base class.
    */
   public void putString(Factory target, int id, String value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4366:
         target.setText(value);
         break;
      default:
         super.applyStringProperty((CoreElement)target, id, value);
      }

   }

   /**
    * Uses the raw setters, setLabelRaw and updateText. Compare putString, which uses the ordinary
    * setter.
    */
   public void putStringRaw(Factory target, int id, String value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 3834:
         target.setLabelRaw(value);
         break;
      case 4366:
         target.updateText(value);
         break;
      default:
         super.updateStringProperty(target, id, value);
      }

   }

   /**
    * Listeners attach to the node's own label or text listener list. Other ids go to the base
    * setReference, which is the base method the class's setReference override also forwards here.
    */
   public void addStringListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 3834:
         target.addLabelListener(listener);
         break;
      case 4366:
         target.addTextListener(listener);
         break;
      default:
         // The base setReference is paired with adding a string listener, as the override further
         // down shows. The names do not match the add and remove wording, so follow these
         // pairings.
         super.setReference(target, id, listener);
      }

   }

   public void removeStringListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 3834:
         target.removeLabelListener(listener);
         break;
      case 4366:
         target.removeTextListener(listener);
         break;
      default:
         super.applyReferenceProperty(target, id, listener);
      }

   }

   /**
    * Id 4368 writes the enabled field and 4807 writes the selected field, directly and without a
    * setter.
    */
   protected void storeBoolean(Factory target, int id, boolean value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         target.enabled = value;
         break;
      case 4807:
         target.selected = value;
         break;
      default:
         super.setBooleanProperty(target, id, value);
      }

   }

   /**
    * For example, loadBoolean(node, 4807) returns node.isSelected(); unknown ids are read by the
    * base class.
    */
   public boolean loadBoolean(Factory target, int id)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         return target.isEnabled();
      case 4807:
         return target.isSelected();
      default:
         return super.getBooleanProperty(target, id);
      }
   }

   /**
    * Only id 4368 has its own branch here. Every other id, 4807 included, is applied by the base
    * applyBooleanProperty.
    */
   public void putBoolean(Factory target, int id, boolean value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         target.setEnabled(value);
         break;
      default:
         super.applyBooleanProperty((CoreElement)target, id, value);
      }

   }

   /**
    * Raw writes use updateEnabled for 4368 and setSelectedRaw for 4807.
    */
   public void putBooleanRaw(Factory target, int id, boolean value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         target.updateEnabled(value);
         break;
      case 4807:
         target.setSelectedRaw(value);
         break;
      default:
         super.updateBooleanProperty(target, id, value);
      }

   }

   /**
    * Adding a boolean listener falls back to the base updateReference, and removing one falls back
    * to the base applyReference.
    */
   public void addBooleanListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         target.addEnabledListener(listener);
         break;
      case 4807:
         target.addSelectedListener(listener);
         break;
      default:
         super.updateReference(target, id, listener);
      }

   }

   public void removeBooleanListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         target.removeEnabledListener(listener);
         break;
      case 4807:
         target.removeSelectedListener(listener);
         break;
      default:
         super.applyReference(target, id, listener);
      }

   }

   /**
    * Only colour id 4367 is stored on the node. Other ids are converted to ColorValue before the
    * base class sees them, and null stays null.
    */
   protected void storeColor(Factory target, int id, RgbaColor value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4367:
         target.color = value;
         break;
      default:
         // The base class works in ColorValue while the node works in RgbaColor, so every fallback
         // converts at the boundary.
         super.setColorProperty(target, id, colorValue(value));
      }

   }

   /**
    * The base result is converted back to RgbaColor. A null from the base class therefore comes
    * back as null, not as a default colour.
    */
   public RgbaColor loadColor(Factory target, int id)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4367:
         return target.getColor();
      default:
         // rgba builds a new RgbaColor from the ColorValue's value, so the caller receives an
         // RgbaColor and never the base object itself.
         return rgba(super.getColorProperty(target, id));
      }
   }

   /**
    * Uses the node's setColor for 4367; the raw variant below uses updateColor instead.
    */
   public void putColor(Factory target, int id, RgbaColor value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4367:
         target.setColor(value);
         break;
      default:
         super.applyColorProperty(target, id, colorValue(value));
      }

   }

   /**
    * Raw colour writes for any other id reach the base updateColorProperty after conversion.
    */
   public void putColorRaw(Factory target, int id, RgbaColor value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4367:
         target.updateColor(value);
         break;
      default:
         super.updateColorProperty(target, id, colorValue(value));
      }

   }

   /**
    * Colour listeners for 4367 attach to the node; other ids are added through the base
    * updateColorReference and removed through the base applyColorReference.
    */
   public void addColorListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4367:
         target.addColorListener(listener);
         break;
      default:
         super.updateColorReference(target, id, listener);
      }

   }

   public void removeColorListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4367:
         target.removeColorListener(listener);
         break;
      default:
         super.applyColorReference(target, id, listener);
      }

   }

   /**
    * Each id casts value to the field's own type, so a value of the wrong type throws
    * ClassCastException, while null passes every cast and clears the field. Ids 4369 to 4372,
    * 4783, 5109, 9939 and 9940 are handled here.
    */
   protected void storeObject(Factory target, int id, ObjectRef value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         // For example, storeObject(node, 4369, m) with m a ChildModule sets node.primaryChild to
         // m, and the same call with a ParameterSlot fails at this cast.
         target.primaryChild = (ChildModule)value;
         break;
      case 4370:
         target.secondaryChild = (ChildModule)value;
         break;
      case 4371:
         target.primaryParam = (ParameterSlot)value;
         break;
      case 4372:
         target.secondaryParam = (ParameterSlot)value;
         break;
      case 4783:
         target.nodePort = (NodePort)value;
         break;
      case 5109:
         target.tertiaryParam = (ParameterSlot)value;
         break;
      case 9939:
         target.primaryValue = (ValueSource2)value;
         break;
      case 9940:
         target.secondaryValue = (ValueSource2)value;
         break;
      default:
         super.setObjectProperty(target, id, value);
      }

   }

   /**
    * Reads use the node's getters and cast the result to ObjectRef, so a stored object that is not
    * an ObjectRef fails here.
    */
   public ObjectRef loadObject(Factory target, int id)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         return (ObjectRef)target.getPrimaryChild();
      case 4370:
         return (ObjectRef)target.getSecondaryChild();
      case 4371:
         return (ObjectRef)target.getPrimaryParam();
      case 4372:
         return (ObjectRef)target.getSecondaryParam();
      case 4783:
         // The node-port getter is returned without a cast.
         return target.getNodePort();
      case 5109:
         return (ObjectRef)target.getTertiaryParam();
      case 9939:
         return (ObjectRef)target.getPrimaryValue();
      case 9940:
         return (ObjectRef)target.getSecondaryValue();
      default:
         return super.getObjectProperty(target, id);
      }
   }

   /**
    * Each value is first cast to the concrete field type and then to the matching reference type,
    * so it must satisfy both casts before the setter is called. Ids without a case are applied by
    * the base class.
    */
   public void putObject(Factory target, int id, ObjectRef value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         // Goes through the node's Object-suffixed setter; putObjectRaw below calls the plain
         // setter for the same id.
         target.setPrimaryChildObject((ChildRef)(ChildModule)value);
         break;
      case 4370:
         target.setSecondaryChildObject((ChildRef)(ChildModule)value);
         break;
      case 4371:
         target.setPrimaryParamObject((ParamRef)(ParameterSlot)value);
         break;
      case 4372:
         target.setSecondaryParamObject((ParamRef)(ParameterSlot)value);
         break;
      case 5109:
         target.setTertiaryParamObject((ParamRef)(ParameterSlot)value);
         break;
      case 9939:
         target.setPrimaryValueObject((ValueRef)(ValueSource2)value);
         break;
      case 9940:
         target.setSecondaryValueObject((ValueRef)(ValueSource2)value);
         break;
      default:
         super.applyObjectProperty((CoreElement)target, id, value);
      }

   }

   /**
    * The raw path casts only to the concrete type and calls the plain setter, for example
    * setPrimaryChild for 4369.
    */
   public void putObjectRaw(Factory target, int id, ObjectRef value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         target.setPrimaryChild((ChildModule)value);
         break;
      case 4370:
         target.setSecondaryChild((ChildModule)value);
         break;
      case 4371:
         target.setPrimaryParam((ParameterSlot)value);
         break;
      case 4372:
         target.setSecondaryParam((ParameterSlot)value);
         break;
      case 5109:
         target.setTertiaryParam((ParameterSlot)value);
         break;
      case 9939:
         target.setPrimaryValue((ValueSource2)value);
         break;
      case 9940:
         target.setSecondaryValue((ValueSource2)value);
         break;
      default:
         super.updateObjectProperty((CoreElement)target, id, value);
      }

   }

   /**
    * Adding covers the same seven ids as putObject, and other ids go to the base setListReference.
    * Removing falls back to the base setItemReference.
    */
   protected void addObjectListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         target.addPrimaryChildListener(listener);
         break;
      case 4370:
         target.addSecondaryChildListener(listener);
         break;
      case 4371:
         target.addPrimaryParamListener(listener);
         break;
      case 4372:
         target.addSecondaryParamListener(listener);
         break;
      case 5109:
         target.addTertiaryParamListener(listener);
         break;
      case 9939:
         target.addPrimaryValueListener(listener);
         break;
      case 9940:
         target.addSecondaryValueListener(listener);
         break;
      default:
         super.setListReference(target, id, listener);
      }

   }

   /**
    * Each removal goes to the same per-id list that addObjectListener used, so the same listener
    * must be passed to detach it.
    */
   protected void removeObjectListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         target.removePrimaryChildListener(listener);
         break;
      case 4370:
         target.removeSecondaryChildListener(listener);
         break;
      case 4371:
         target.removePrimaryParamListener(listener);
         break;
      case 4372:
         target.removeSecondaryParamListener(listener);
         break;
      case 5109:
         target.removeTertiaryParamListener(listener);
         break;
      case 9939:
         target.removePrimaryValueListener(listener);
         break;
      case 9940:
         target.removeSecondaryValueListener(listener);
         break;
      default:
         super.setItemReference(target, id, listener);
      }

   }

   /**
    * The node holds its colour as an RgbaColor, the object model hands it out as a ColorValue; null
    * stays null.
    */
   private static RgbaColor rgba(ColorValue value)
   {
      return value == null ? null : RgbaColor.of(value.getValue());
   }

   /**
    * This is the inverse of rgba; a null RgbaColor gives a null ColorValue.
    */
   private static ColorValue colorValue(RgbaColor value)
   {
      return value == null ? null : ColorValue.of(value);
   }

   // Base class entry points, forwarded to the typed implementations above
   @Override
   public ObjectRef getObjectProperty(PropertyElement node, int id)
   {
      // Each entry point casts the node to Factory, so passing any other PropertyElement or
      // CoreElement throws ClassCastException before any id is checked.
      return this.loadObject((Factory)node, id);
   }

   @Override
   protected void setObjectProperty(PropertyElement node, int id, ObjectRef value)
   {
      this.storeObject((Factory)node, id, value);
   }

   /**
    * applyReference removes a boolean listener and updateReference adds one. The CoreElement
    * overloads below use the same pairing.
    */
   @Override
   public void applyReference(PropertyElement node, int id, ValueListener listener)
   {
      this.removeBooleanListener((Factory)node, id, listener);
   }

   @Override
   public void updateReference(PropertyElement node, int id, ValueListener listener)
   {
      this.addBooleanListener((Factory)node, id, listener);
   }

   @Override
   public void updateBooleanProperty(PropertyElement node, int id, boolean value)
   {
      this.putBooleanRaw((Factory)node, id, value);
   }

   @Override
   public boolean getBooleanProperty(PropertyElement node, int id)
   {
      return this.loadBoolean((Factory)node, id);
   }

   @Override
   protected void setBooleanProperty(PropertyElement node, int id, boolean value)
   {
      this.storeBoolean((Factory)node, id, value);
   }

   /**
    * applyReferenceProperty removes a string listener and setReference adds one.
    */
   @Override
   public void applyReferenceProperty(PropertyElement node, int id, ValueListener listener)
   {
      this.removeStringListener((Factory)node, id, listener);
   }

   @Override
   public void setReference(PropertyElement node, int id, ValueListener listener)
   {
      this.addStringListener((Factory)node, id, listener);
   }

   @Override
   public void updateStringProperty(PropertyElement node, int id, String value)
   {
      this.putStringRaw((Factory)node, id, value);
   }

   @Override
   public String getStringProperty(PropertyElement node, int id)
   {
      return this.loadString((Factory)node, id);
   }

   @Override
   protected void setStringProperty(PropertyElement node, int id, String value)
   {
      this.storeString((Factory)node, id, value);
   }

   /**
    * setItemReference removes an object listener and setListReference adds one.
    */
   @Override
   protected void setItemReference(CoreElement node, int id, ValueListener listener)
   {
      this.removeObjectListener((Factory)node, id, listener);
   }

   @Override
   protected void setListReference(CoreElement node, int id, ValueListener listener)
   {
      this.addObjectListener((Factory)node, id, listener);
   }

   @Override
   public void updateObjectProperty(CoreElement node, int id, ObjectRef value)
   {
      this.putObjectRaw((Factory)node, id, value);
   }

   @Override
   public void applyObjectProperty(CoreElement node, int id, ObjectRef value)
   {
      this.putObject((Factory)node, id, value);
   }

   @Override
   protected void setObjectProperty(CoreElement node, int id, ObjectRef value)
   {
      this.storeObject((Factory)node, id, value);
   }

   @Override
   public ObjectRef getObjectProperty(CoreElement node, int id)
   {
      return this.loadObject((Factory)node, id);
   }

   /**
    * applyColorReference removes a colour listener and updateColorReference adds one.
    */
   @Override
   public void applyColorReference(CoreElement node, int id, ValueListener listener)
   {
      this.removeColorListener((Factory)node, id, listener);
   }

   @Override
   public void updateColorReference(CoreElement node, int id, ValueListener listener)
   {
      this.addColorListener((Factory)node, id, listener);
   }

   /**
    * Colour entry points convert ColorValue to RgbaColor on the way in, for example before
    * putColorRaw, and null stays null.
    */
   @Override
   public void updateColorProperty(CoreElement node, int id, ColorValue value)
   {
      this.putColorRaw((Factory)node, id, rgba(value));
   }

   @Override
   public void applyColorProperty(CoreElement node, int id, ColorValue value)
   {
      this.putColor((Factory)node, id, rgba(value));
   }

   @Override
   protected void setColorProperty(CoreElement node, int id, ColorValue value)
   {
      this.storeColor((Factory)node, id, rgba(value));
   }

   /**
    * The read converts the RgbaColor from loadColor back to ColorValue for the base-class caller.
    */
   @Override
   public ColorValue getColorProperty(CoreElement node, int id)
   {
      return colorValue(this.loadColor((Factory)node, id));
   }

   @Override
   public void applyReferenceProperty(CoreElement node, int id, ValueListener listener)
   {
      this.removeStringListener((Factory)node, id, listener);
   }

   @Override
   public void setReference(CoreElement node, int id, ValueListener listener)
   {
      this.addStringListener((Factory)node, id, listener);
   }

   @Override
   public void updateStringProperty(CoreElement node, int id, String value)
   {
      this.putStringRaw((Factory)node, id, value);
   }

   @Override
   public void applyStringProperty(CoreElement node, int id, String value)
   {
      this.putString((Factory)node, id, value);
   }

   @Override
   protected void setStringProperty(CoreElement node, int id, String value)
   {
      this.storeString((Factory)node, id, value);
   }

   @Override
   public String getStringProperty(CoreElement node, int id)
   {
      return this.loadString((Factory)node, id);
   }

   @Override
   public void applyReference(CoreElement node, int id, ValueListener listener)
   {
      this.removeBooleanListener((Factory)node, id, listener);
   }

   @Override
   public void updateReference(CoreElement node, int id, ValueListener listener)
   {
      this.addBooleanListener((Factory)node, id, listener);
   }

   @Override
   public void updateBooleanProperty(CoreElement node, int id, boolean value)
   {
      this.putBooleanRaw((Factory)node, id, value);
   }

   @Override
   public void applyBooleanProperty(CoreElement node, int id, boolean value)
   {
      this.putBoolean((Factory)node, id, value);
   }

   @Override
   protected void setBooleanProperty(CoreElement node, int id, boolean value)
   {
      this.storeBoolean((Factory)node, id, value);
   }

   @Override
   public boolean getBooleanProperty(CoreElement node, int id)
   {
      return this.loadBoolean((Factory)node, id);
   }

   /**
    * Static initializers run in textual order. INSTANCE is built before the fields below are set
    * to null, so a descriptor getter must not run before class initialization finishes.
    */
   public static final ChannelProperties INSTANCE = new ChannelProperties();
   /**
    * Each descriptor field stays null until its getter first runs, and every later call returns
    * the same object, shared by all users of INSTANCE.
    */
   private static ListProperty items = null;
   private static StringProperty title = null;
   private static ValueBinding color = null;
   private static BooleanProperty isColorMixed = null;
   private static BufferSetting volume = null;
   private static BufferSetting pan = null;
   private static BufferSetting mute = null;
   private static BufferSetting solo = null;
   private static BufferSetting active = null;
   private static BufferSetting filterNoteChannel = null;
   private static BufferSetting overrideNoteChannel = null;

}
