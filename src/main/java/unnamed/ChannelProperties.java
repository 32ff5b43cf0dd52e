package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

/**
 * Owner of a channel's properties. Each property's numeric id, passed to its constructor, must
 * match a case label in the switch dispatchers below. If one changes without the other, that id
 * quietly falls through to the base class.
 */
public class ChannelProperties extends Owner2
{
   /**
    * Private, so INSTANCE is the only object of this exact class. Subclasses use the protected
    * constructor with their own name and id.
    */
   private ChannelProperties()
   {
      super("channel_properties", 1441);
   }

   protected ChannelProperties(String name, int id)
   {
      super(name, id);
   }

   @Override
   public void setupProperties()
   {
      // Applies the base class's default configuration without changes.
      this.configure(Owner2.DEFAULT_CONFIGURATION);
   }

   @Override
   protected void addProperties(List properties)
   {
      // The base class's properties are collected first. This owner gets the not_engine attribute
      // only after its own properties are gathered.
      super.addProperties(properties);
      this.collectProperty(this.getTitle(), properties);
      this.collectProperty(this.getColor(), properties);
      this.collectProperty(this.isColorMixed(), properties);
      this.collectProperty(this.getVolume(), properties);
      this.collectProperty(this.getPan(), properties);
      this.collectProperty(this.getMute(), properties);
      this.collectProperty(this.getSolo(), properties);
      this.collectProperty(this.getActive(), properties);
      this.collectProperty(this.getFilterNoteChannel(), properties);
      this.collectProperty(this.getOverrideNoteChannel(), properties);
      this.setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public void reset()
   {
      super.reset();
   }

   @Override
   public Class getTargetClass()
   {
      // Factory is the node type that every dispatcher and entry point below casts to.
      return Factory.class;
   }

   @Override
   public String getDeviceName()
   {
      return "properties";
   }

   @Override
   public ListProperty getItems()
   {
      if(items == null)
      {
         // Created on the first call and cached in a static field. Every caller shares this one
         // descriptor, which is owned by INSTANCE.
         items = new ListProperty("items", 4135, INSTANCE, AbstractValueSpec.INSTANCE, ReferenceStrength.WEAK, "item", 0, null, 392);
      }

      // This check runs only when assertions are enabled; the same holds for every assert in this
      // class.
      assert FloatCoreModule.isAvailable(items !=null);

      return items;
   }

   public StringProperty getTitle()
   {
      if(title == null)
      {
         // Unlike the other setting properties here, title and is_color_mixed get no not_engine
         // attribute.
         title = new StringProperty("title", 4366, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
      }

      assert FloatCoreModule.isAvailable(title !=null);

      return title;
   }

   public ValueBinding getColor()
   {
      if(color == null)
      {
         // The default is opaque black: red, green and blue are all 0.0 and alpha is 1.0.
         color = new ValueBinding("color", 4367, INSTANCE, new RgbaColor(0.0F, 0.0F, 0.0F, 1.0F), 394);
         color.setAttribute("not_engine", Boolean.TRUE);
      }

      assert FloatCoreModule.isAvailable(color !=null);

      return color;
   }

   public BooleanProperty isColorMixed()
   {
      if(isColorMixed == null)
      {
         isColorMixed = new BooleanProperty("is_color_mixed", 4368, INSTANCE, false, 394);
      }

      assert FloatCoreModule.isAvailable(isColorMixed !=null);

      return isColorMixed;
   }

   public BufferSetting getVolume()
   {
      if(volume == null)
      {
         // Volume and pan share LevelValueSpec.DEFAULT. Mute, solo and active share
         // SwitchValueSpec.DEFAULT.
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
    * The store methods assign the Factory field directly instead of calling its setter.
    * Preconditions: target is non-null and id is non-zero.
    */
   protected void storeString(Factory target, int id, String value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      // Id 3834 (label) is dispatched here even though no property of this class declares it. Any
      // id without a case goes to the base class.
      case 3834:
         target.label = value;
         break;
      case 4366:
         target.title = value;
         break;
      default:
         // This call must go through super. This class overrides storeDataString to call
         // storeString, so calling it on this would recurse until the stack overflows for an
         // unhandled id. The same holds for every default branch in this class.
         super.storeDataString(target, id, value);
      }

   }

   public String loadString(Factory target, int id)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 3834:
         return target.getLabel();
      case 4366:
         return target.getTitle();
      default:
         return super.loadDataString(target, id);
      }
   }

   public void putString(Factory target, int id, String value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      // Only title has a case here. Label (3834) falls through to the base class's putNodeString,
      // although putStringRaw and the listener methods handle it directly.
      case 4366:
         target.setTitle(value);
         break;
      default:
         super.putNodeString((CoreNode)target, id, value);
      }

   }

   /**
    * The raw variants call the setXRaw methods, whereas the put methods call the plain setters.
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
         target.setTitleRaw(value);
         break;
      default:
         super.putDataStringRaw(target, id, value);
      }

   }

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
         target.addTitleListener(listener);
         break;
      default:
         super.addDataStringListener(target, id, listener);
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
         target.removeTitleListener(listener);
         break;
      default:
         super.removeDataStringListener(target, id, listener);
      }

   }

   protected void storeBoolean(Factory target, int id, boolean value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         target.colorMixed = value;
         break;
      // Id 4807 (selected) belongs to no property declared here but maps to a Factory field.
      case 4807:
         target.selected = value;
         break;
      default:
         super.storeDataBoolean(target, id, value);
      }

   }

   public boolean loadBoolean(Factory target, int id)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         return target.isColorMixed();
      case 4807:
         return target.isSelected();
      default:
         return super.loadDataBoolean(target, id);
      }
   }

   public void putBoolean(Factory target, int id, boolean value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      // Only colorMixed has a case. Selected (4807) goes to the base class here, although
      // putBooleanRaw and the listener methods handle it directly.
      case 4368:
         target.setColorMixed(value);
         break;
      default:
         super.putNodeBoolean((CoreNode)target, id, value);
      }

   }

   public void putBooleanRaw(Factory target, int id, boolean value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         target.setColorMixedRaw(value);
         break;
      case 4807:
         target.setSelectedRaw(value);
         break;
      default:
         super.putDataBooleanRaw(target, id, value);
      }

   }

   public void addBooleanListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         target.addColorMixedListener(listener);
         break;
      case 4807:
         target.addSelectedListener(listener);
         break;
      default:
         super.addDataBooleanListener(target, id, listener);
      }

   }

   public void removeBooleanListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4368:
         target.removeColorMixedListener(listener);
         break;
      case 4807:
         target.removeSelectedListener(listener);
         break;
      default:
         super.removeDataBooleanListener(target, id, listener);
      }

   }

   /**
    * The value is stored as given, so a null color is written through to the field.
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
         super.storeNodeColor(target, id, value);
      }

   }

   public RgbaColor loadColor(Factory target, int id)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4367:
         return target.getColor();
      default:
         return super.loadNodeColor(target, id);
      }
   }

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
         super.putNodeColor(target, id, value);
      }

   }

   public void putColorRaw(Factory target, int id, RgbaColor value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4367:
         target.setColorRaw(value);
         break;
      default:
         super.putNodeColorRaw(target, id, value);
      }

   }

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
         super.addNodeColorListener(target, id, listener);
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
         super.removeNodeColorListener(target, id, listener);
      }

   }

   protected void storeObject(Factory target, int id, ObjectRef value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      // Each value is cast to the field's type. A value of another type throws ClassCastException,
      // while null passes the cast and is stored.
      switch(id)
      {
      case 4369:
         target.volume = (ChildModule)value;
         break;
      case 4370:
         target.pan = (ChildModule)value;
         break;
      case 4371:
         target.mute = (ParameterSlot)value;
         break;
      case 4372:
         target.solo = (ParameterSlot)value;
         break;
      // Id 4783 (nodePort) is handled only in store and load. The put, putRaw and listener methods
      // send it to the base class.
      case 4783:
         target.nodePort = (NodePort)value;
         break;
      case 5109:
         target.active = (ParameterSlot)value;
         break;
      case 9939:
         target.filterNoteChannel = (ValueSource2)value;
         break;
      case 9940:
         target.overrideNoteChannel = (ValueSource2)value;
         break;
      default:
         super.storeDataObject(target, id, value);
      }

   }

   public ObjectRef loadObject(Factory target, int id)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         return target.getVolume();
      case 4370:
         return target.getPan();
      case 4371:
         return target.getMute();
      case 4372:
         return target.getSolo();
      case 4783:
         return target.getNodePort();
      case 5109:
         return target.getActive();
      case 9939:
         return target.getFilterNoteChannel();
      case 9940:
         return target.getOverrideNoteChannel();
      default:
         return super.loadDataObject(target, id);
      }
   }

   public void putObject(Factory target, int id, ObjectRef value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         // A double cast: value must be a ChildModule and the same object must also be a
         // ChildModuleHandle, otherwise ClassCastException is thrown. Null passes both casts.
         target.setVolume((ChildModuleHandle)(ChildModule)value);
         break;
      case 4370:
         target.setPan((ChildModuleHandle)(ChildModule)value);
         break;
      case 4371:
         // The same double cast applies to the ParameterSlot ids, with ParameterSlotHandle as the
         // second type.
         target.setMute((ParameterSlotHandle)(ParameterSlot)value);
         break;
      case 4372:
         target.setSolo((ParameterSlotHandle)(ParameterSlot)value);
         break;
      case 5109:
         target.setActive((ParameterSlotHandle)(ParameterSlot)value);
         break;
      case 9939:
         // The same double cast applies to the note channel ids, with ValueSourceHandle as the
         // second type.
         target.setFilterNoteChannel((ValueSourceHandle)(ValueSource2)value);
         break;
      case 9940:
         target.setOverrideNoteChannel((ValueSourceHandle)(ValueSource2)value);
         break;
      default:
         super.putNodeObject((CoreNode)target, id, value);
      }

   }

   public void putObjectRaw(Factory target, int id, ObjectRef value)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         // The raw setters take the single-cast type, not the handle type that putObject requires.
         target.setVolumeRaw((ChildModule)value);
         break;
      case 4370:
         target.setPanRaw((ChildModule)value);
         break;
      case 4371:
         target.setMuteRaw((ParameterSlot)value);
         break;
      case 4372:
         target.setSoloRaw((ParameterSlot)value);
         break;
      case 5109:
         target.setActiveRaw((ParameterSlot)value);
         break;
      case 9939:
         target.setFilterNoteChannelRaw((ValueSource2)value);
         break;
      case 9940:
         target.setOverrideNoteChannelRaw((ValueSource2)value);
         break;
      default:
         super.putNodeObjectRaw((CoreNode)target, id, value);
      }

   }

   protected void addObjectListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         target.addVolumeListener(listener);
         break;
      case 4370:
         target.addPanListener(listener);
         break;
      case 4371:
         target.addMuteListener(listener);
         break;
      case 4372:
         target.addSoloListener(listener);
         break;
      case 5109:
         target.addActiveListener(listener);
         break;
      case 9939:
         target.addFilterNoteChannelListener(listener);
         break;
      case 9940:
         target.addOverrideNoteChannelListener(listener);
         break;
      default:
         super.addNodeObjectListener(target, id, listener);
      }

   }

   protected void removeObjectListener(Factory target, int id, ValueListener listener)
   {
      assert FloatCoreModule.isAvailable(target !=null);
      assert FloatCoreModule.isAvailable(id !=0);

      switch(id)
      {
      case 4369:
         target.removeVolumeListener(listener);
         break;
      case 4370:
         target.removePanListener(listener);
         break;
      case 4371:
         target.removeMuteListener(listener);
         break;
      case 4372:
         target.removeSoloListener(listener);
         break;
      case 5109:
         target.removeActiveListener(listener);
         break;
      case 9939:
         target.removeFilterNoteChannelListener(listener);
         break;
      case 9940:
         target.removeOverrideNoteChannelListener(listener);
         break;
      default:
         super.removeNodeObjectListener(target, id, listener);
      }

   }

   // Base class entry points, forwarded to the typed implementations above
   @Override
   public ObjectRef loadDataObject(DataNode node, int id)
   {
      // Every entry point casts the node to Factory, matching getTargetClass(); any other node
      // type throws ClassCastException. The Data and Node variants of one operation reach the same
      // typed method, so storeDataObject and storeNodeObject both end in storeObject.
      return this.loadObject((Factory)node, id);
   }

   @Override
   protected void storeDataObject(DataNode node, int id, ObjectRef value)
   {
      this.storeObject((Factory)node, id, value);
   }

   @Override
   public void removeDataBooleanListener(DataNode node, int id, ValueListener listener)
   {
      this.removeBooleanListener((Factory)node, id, listener);
   }

   @Override
   public void addDataBooleanListener(DataNode node, int id, ValueListener listener)
   {
      this.addBooleanListener((Factory)node, id, listener);
   }

   @Override
   public void putDataBooleanRaw(DataNode node, int id, boolean value)
   {
      this.putBooleanRaw((Factory)node, id, value);
   }

   @Override
   public boolean loadDataBoolean(DataNode node, int id)
   {
      return this.loadBoolean((Factory)node, id);
   }

   @Override
   protected void storeDataBoolean(DataNode node, int id, boolean value)
   {
      this.storeBoolean((Factory)node, id, value);
   }

   @Override
   public void removeDataStringListener(DataNode node, int id, ValueListener listener)
   {
      this.removeStringListener((Factory)node, id, listener);
   }

   @Override
   public void addDataStringListener(DataNode node, int id, ValueListener listener)
   {
      this.addStringListener((Factory)node, id, listener);
   }

   @Override
   public void putDataStringRaw(DataNode node, int id, String value)
   {
      this.putStringRaw((Factory)node, id, value);
   }

   @Override
   public String loadDataString(DataNode node, int id)
   {
      return this.loadString((Factory)node, id);
   }

   @Override
   protected void storeDataString(DataNode node, int id, String value)
   {
      this.storeString((Factory)node, id, value);
   }

   @Override
   protected void removeNodeObjectListener(CoreNode node, int id, ValueListener listener)
   {
      this.removeObjectListener((Factory)node, id, listener);
   }

   @Override
   protected void addNodeObjectListener(CoreNode node, int id, ValueListener listener)
   {
      this.addObjectListener((Factory)node, id, listener);
   }

   @Override
   public void putNodeObjectRaw(CoreNode node, int id, ObjectRef value)
   {
      this.putObjectRaw((Factory)node, id, value);
   }

   @Override
   public void putNodeObject(CoreNode node, int id, ObjectRef value)
   {
      this.putObject((Factory)node, id, value);
   }

   @Override
   protected void storeNodeObject(CoreNode node, int id, ObjectRef value)
   {
      this.storeObject((Factory)node, id, value);
   }

   @Override
   public ObjectRef loadNodeObject(CoreNode node, int id)
   {
      return this.loadObject((Factory)node, id);
   }

   @Override
   public void removeNodeColorListener(CoreNode node, int id, ValueListener listener)
   {
      this.removeColorListener((Factory)node, id, listener);
   }

   @Override
   public void addNodeColorListener(CoreNode node, int id, ValueListener listener)
   {
      this.addColorListener((Factory)node, id, listener);
   }

   @Override
   public void putNodeColorRaw(CoreNode node, int id, RgbaColor value)
   {
      this.putColorRaw((Factory)node, id, value);
   }

   @Override
   public void putNodeColor(CoreNode node, int id, RgbaColor value)
   {
      this.putColor((Factory)node, id, value);
   }

   @Override
   protected void storeNodeColor(CoreNode node, int id, RgbaColor value)
   {
      this.storeColor((Factory)node, id, value);
   }

   @Override
   public RgbaColor loadNodeColor(CoreNode node, int id)
   {
      return this.loadColor((Factory)node, id);
   }

   @Override
   public void removeNodeStringListener(CoreNode node, int id, ValueListener listener)
   {
      this.removeStringListener((Factory)node, id, listener);
   }

   @Override
   public void addNodeStringListener(CoreNode node, int id, ValueListener listener)
   {
      this.addStringListener((Factory)node, id, listener);
   }

   @Override
   public void putNodeStringRaw(CoreNode node, int id, String value)
   {
      this.putStringRaw((Factory)node, id, value);
   }

   @Override
   public void putNodeString(CoreNode node, int id, String value)
   {
      this.putString((Factory)node, id, value);
   }

   @Override
   protected void storeNodeString(CoreNode node, int id, String value)
   {
      this.storeString((Factory)node, id, value);
   }

   @Override
   public String loadNodeString(CoreNode node, int id)
   {
      return this.loadString((Factory)node, id);
   }

   @Override
   public void removeNodeBooleanListener(CoreNode node, int id, ValueListener listener)
   {
      this.removeBooleanListener((Factory)node, id, listener);
   }

   @Override
   public void addNodeBooleanListener(CoreNode node, int id, ValueListener listener)
   {
      this.addBooleanListener((Factory)node, id, listener);
   }

   @Override
   public void putNodeBooleanRaw(CoreNode node, int id, boolean value)
   {
      this.putBooleanRaw((Factory)node, id, value);
   }

   @Override
   public void putNodeBoolean(CoreNode node, int id, boolean value)
   {
      this.putBoolean((Factory)node, id, value);
   }

   @Override
   protected void storeNodeBoolean(CoreNode node, int id, boolean value)
   {
      this.storeBoolean((Factory)node, id, value);
   }

   @Override
   public boolean loadNodeBoolean(CoreNode node, int id)
   {
      return this.loadBoolean((Factory)node, id);
   }

   /**
    * Static initializers run in textual order. INSTANCE is constructed before the null assignments
    * below execute, so a descriptor created during that construction would be overwritten with
    * null and built again on the next getter call.
    */
   public static final ChannelProperties INSTANCE = new ChannelProperties();
   /**
    * Every cache starts as null and is filled by its getter on first use.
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
