/*
 * Maps the drum pad widget's properties onto a drum pad state object. One shared instance builds
 * eight property descriptors on first use, each with its own numeric id, and registers them after
 * the inherited ones. Boolean, string, color and object-reference values each have their own
 * assign, get, set, update and listener methods. Each of these switches on the property id, calls
 * the matching field or method of drumpad_drumpadstate, and hands any unmatched id to
 * EditorProperty. Overloads that take a Trigger, Widget or CoreNode cast the receiver to
 * drumpad_drumpadstate and forward to those switches.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DeviceChain;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

/**
 * Describes the properties of the drum pad widget and routes every access by
 * property id to the matching member of the widget state. Ids it does not own
 * are passed on to the superclass.
 */
public class DrumPadWidget
  extends EditorProperty
{
  /**
   * The single shared instance. The constructor is private, and every descriptor below names this
   * object as its owner. It is built during class initialization, before the static descriptor
   * fields further down get their initializers.
   */
  public static final DrumPadWidget INSTANCE = new DrumPadWidget();
  
  /**
   * Reachable only through INSTANCE. It passes the widget name and the id 2655 to EditorProperty.
   */
  private DrumPadWidget()
  {
    super("drum_pad_widget", 2655);
  }
  
  @Override
  public void initParameters()
  {
    // Fills the shared EditorProperty.REGISTERED_PROPERTIES list through the collectProperties
    // override below, so this widget's descriptors land in the same list as those of other
    // properties.
    collectProperties(EditorProperty.REGISTERED_PROPERTIES);
  }
  
  @Override
  protected void collectProperties(List properties)
  {
    // Inherited descriptors are added first, so they come before this widget's own in the list.
    // Each getter call that follows creates its descriptor if it does not exist yet, so this list
    // also fixes the order in which the eight are built.
    super.collectProperties(properties);
    addProperty(getDrumPad(), properties);
    addProperty(getDrumDeviceChain(), properties);
    addProperty(getShowingChainContents(), properties);
    addProperty(getCursor(), properties);
    addProperty(getSelected(), properties);
    addProperty(getDroppingOnto(), properties);
    addProperty(getKeyName(), properties);
    addProperty(getColor(), properties);
  }
  
  @Override
  public void initDefaults()
  {
    // Adds no defaults of its own beyond what the superclass sets.
    super.initDefaults();
  }
  
  @Override
  public Class getWidgetClass()
  {
    // The class of the state objects this widget produces. It matches what createWidget returns
    // and the type that every cast in the overloads below expects.
    return drumpad_drumpadstate.class;
  }
  
  protected drumpad_drumpadstate createWidget()
  {
    // Each call returns a new, separate state object; createObject and createObjectRef both
    // delegate here.
    return new drumpad_drumpadstate();
  }
  
  @Override
  public String getPresetPath()
  {
    return "core/drum";
  }
  
  /**
   * Static, so it is shared by all callers, and null until getDrumPad first runs. Static
   * initializers run in textual order, so this one runs after INSTANCE has been constructed.
   */
  private static BufferSetting drumPad = null;
  
  public BufferSetting getDrumPad()
  {
    // Lazy creation: the first call builds the descriptor with id 8824, and every later call
    // returns that same object. The id must match the 8824 cases in the object switches, or values
    // for this descriptor would be routed to the superclass.
    if (drumPad == null) {
      drumPad = new ObjectSetting("drum_pad", 8824, INSTANCE, "float_core.drum_pad", "drum_pad", true, 387);
    }
    // Evaluated only when the JVM runs with assertions enabled; otherwise this line has no effect
    // at run time.
    assert Assert.check(drumPad != null);
    return drumPad;
  }
  
  private static BufferSetting drumDeviceChain = null;
  
  public BufferSetting getDrumDeviceChain()
  {
    if (drumDeviceChain == null) {
      // Id 8825 is the key that the object switches below use to reach the state's device chain.
      drumDeviceChain = new ObjectSetting("drum_device_chain", 8825, INSTANCE, "float_core.nested_device_chain", "drum_device_chain", true, 385);
    }
    assert Assert.check(drumDeviceChain != null);
    return drumDeviceChain;
  }
  
  private static BooleanProperty showingChainContents = null;
  
  public BooleanProperty getShowingChainContents()
  {
    if (showingChainContents == null) {
      // The four boolean descriptors use ids 8826 through 8829, the same ids the boolean switches
      // route to the state's own flags. Each one is created with false as its default.
      showingChainContents = new BooleanProperty("is_showing_chain_contents", 8826, INSTANCE, false, 394);
    }
    assert Assert.check(showingChainContents != null);
    return showingChainContents;
  }
  
  private static BooleanProperty cursor = null;
  
  public BooleanProperty getCursor()
  {
    if (cursor == null) {
      cursor = new BooleanProperty("is_cursor", 8827, INSTANCE, false, 394);
    }
    assert Assert.check(cursor != null);
    return cursor;
  }
  
  private static BooleanProperty selected = null;
  
  public BooleanProperty getSelected()
  {
    if (selected == null) {
      selected = new BooleanProperty("is_selected", 8828, INSTANCE, false, 394);
    }
    assert Assert.check(selected != null);
    return selected;
  }
  
  private static BooleanProperty droppingOnto = null;
  
  public BooleanProperty getDroppingOnto()
  {
    if (droppingOnto == null) {
      droppingOnto = new BooleanProperty("is_dropping_onto", 8829, INSTANCE, false, 394);
    }
    assert Assert.check(droppingOnto != null);
    return droppingOnto;
  }
  
  private static StringProperty keyName = null;
  
  public StringProperty getKeyName()
  {
    if (keyName == null) {
      // Id 8830 ties this descriptor to the string switches, which store and read it as
      // state.keyName.
      keyName = new StringProperty("key_name", 8830, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
    }
    assert Assert.check(keyName != null);
    return keyName;
  }
  
  private static ValueBinding color = null;
  
  public ValueBinding getColor()
  {
    if (color == null)
    {
      // Id 8831 ties this binding to the color switches. Its default color has the four components
      // 0.5, 0.5, 0.5 and 1.0.
      color = new ValueBinding("color", 8831, INSTANCE, new ColorValue(0.5F, 0.5F, 0.5F, 1.0F), 394);
      // This runs only inside the null check, so the attribute is applied once, to the single
      // shared binding, when it is first built.
      color.setAttribute("not_engine", Boolean.TRUE);
    }
    assert Assert.check(color != null);
    return color;
  }
  
  // Writes the field directly, without going through the state's setters.
  protected void assignBooleanField(drumpad_drumpadstate state, int propertyId, boolean value)
  {
    // Both checks run only with assertions enabled. With them on, a null state or the id 0 stops
    // the call before any write.
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    // Example: id 8827 stores value straight into state.cursor and bypasses any setter logic. Id
    // 7600 matches no case here, so it goes to the superclass.
    switch (propertyId)
    {
    case 8826: 
      state.showingChainContents = value;
      break;
    case 8827: 
      state.cursor = value;
      break;
    case 8828: 
      state.selected = value;
      break;
    case 8829: 
      state.droppingOnto = value;
      break;
    default: 
      super.assignBooleanField(state, propertyId, value);
    }
  }
  
  /**
   * Reads through the state's accessor methods rather than its fields. Besides the four drum pad
   * flags, it also answers the inherited ids 7600, 7601, 7602 and 7606 itself. Any other id, for
   * instance 7603, finds no case, leaves the switch and is resolved by the superclass.
   */
  public boolean getBooleanValue(drumpad_drumpadstate state, int propertyId)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7602: 
      return state.isEnabled();
    case 7601: 
      return state.isHovered();
    case 7606: 
      return state.isHighlighted();
    case 7600: 
      return state.isVisible();
    case 8826: 
      return state.isShowingChainContents();
    case 8827: 
      return state.isCursor();
    case 8828: 
      return state.isSelected();
    case 8829: 
      return state.isDroppingOnto();
    }
    return super.getBooleanValue(state, propertyId);
  }
  
  /**
   * Writes through the state's setters, unlike assignBooleanField, which stores the field
   * directly. Example: setBooleanValue(state, 8828, true) calls state.setSelected(true).
   */
  public void setBooleanValue(drumpad_drumpadstate state, int propertyId, boolean value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7602: 
      state.setEnabled(value);
      break;
    case 7606: 
      state.setHighlighted(value);
      break;
    case 7600: 
      state.setVisible(value);
      break;
    case 8826: 
      state.setShowingChainContents(value);
      break;
    case 8827: 
      state.setCursor(value);
      break;
    case 8828: 
      state.setSelected(value);
      break;
    case 8829: 
      state.setDroppingOnto(value);
      break;
    default: 
      super.setBooleanValue(state, propertyId, value);
    }
  }
  
  /**
   * Only the four drum pad flags go to the state's update methods. Every other id, including the
   * inherited 7600 to 7606, is passed to the superclass.
   */
  public void updateBooleanValue(drumpad_drumpadstate state, int propertyId, boolean value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8826: 
      state.updateShowingChainContents(value);
      break;
    case 8827: 
      state.updateCursor(value);
      break;
    case 8828: 
      state.updateSelected(value);
      break;
    case 8829: 
      state.updateDroppingOnto(value);
      break;
    default: 
      super.updateBooleanValue(state, propertyId, value);
    }
  }
  
  /**
   * The id chooses which of the state's listener lists receives the listener. Detaching it later
   * needs removeBooleanListener with the same id.
   */
  public void addBooleanListener(drumpad_drumpadstate state, int propertyId, ValueListener listener)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7602: 
      state.addEnabledListener(listener);
      break;
    case 7601: 
      state.addHoveredListener(listener);
      break;
    case 7606: 
      state.addHighlightedListener(listener);
      break;
    case 7600: 
      state.addVisibleListener(listener);
      break;
    case 8826: 
      state.addShowingChainContentsListener(listener);
      break;
    case 8827: 
      state.addCursorListener(listener);
      break;
    case 8828: 
      state.addSelectedListener(listener);
      break;
    case 8829: 
      state.addDroppingOntoListener(listener);
      break;
    default: 
      super.addBooleanListener(state, propertyId, listener);
    }
  }
  
  /**
   * Covers the same eight ids as addBooleanListener, so any listener attached there can be
   * detached here. The case order differs, which has no effect because every label is distinct.
   */
  public void removeBooleanListener(drumpad_drumpadstate state, int propertyId, ValueListener listener)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7600: 
      state.removeVisibleListener(listener);
      break;
    case 7601: 
      state.removeHoveredListener(listener);
      break;
    case 7602: 
      state.removeEnabledListener(listener);
      break;
    case 7606: 
      state.removeHighlightedListener(listener);
      break;
    case 8826: 
      state.removeShowingChainContentsListener(listener);
      break;
    case 8827: 
      state.removeCursorListener(listener);
      break;
    case 8828: 
      state.removeSelectedListener(listener);
      break;
    case 8829: 
      state.removeDroppingOntoListener(listener);
      break;
    default: 
      super.removeBooleanListener(state, propertyId, listener);
    }
  }
  
  /**
   * Stores the key name directly on the state without calling its setter. Any id other than 8830
   * is handled by the superclass.
   */
  protected void assignStringField(drumpad_drumpadstate state, int propertyId, String value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8830: 
      state.keyName = value;
      break;
    default: 
      super.assignStringField(state, propertyId, value);
    }
  }
  
  /**
   * Id 7607 returns the tooltip and 8830 the key name. Any other id goes to the superclass.
   */
  public String getStringValue(drumpad_drumpadstate state, int propertyId)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7607: 
      return state.getTooltip();
    case 8830: 
      return state.getKeyName();
    }
    return super.getStringValue(state, propertyId);
  }
  
  /**
   * Handles the same two ids as getStringValue, but writes through the state's setters.
   */
  public void setStringValue(drumpad_drumpadstate state, int propertyId, String value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7607: 
      state.setTooltip(value);
      break;
    case 8830: 
      state.setKeyName(value);
      break;
    default: 
      super.setStringValue(state, propertyId, value);
    }
  }
  
  /**
   * Only the key name has an update path here. A tooltip update with id 7607 is left to the
   * superclass.
   */
  public void updateStringValue(drumpad_drumpadstate state, int propertyId, String value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8830: 
      state.updateKeyName(value);
      break;
    default: 
      super.updateStringValue(state, propertyId, value);
    }
  }
  
  /**
   * Tooltip and key name each have their own listener list on the state, chosen by id.
   */
  public void addStringListener(drumpad_drumpadstate state, int propertyId, ValueListener listener)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7607: 
      state.addTooltipListener(listener);
      break;
    case 8830: 
      state.addKeyNameListener(listener);
      break;
    default: 
      super.addStringListener(state, propertyId, listener);
    }
  }
  
  /**
   * Uses the same two ids as addStringListener, so a listener can be found again only by the id it
   * was attached with.
   */
  public void removeStringListener(drumpad_drumpadstate state, int propertyId, ValueListener listener)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7607: 
      state.removeTooltipListener(listener);
      break;
    case 8830: 
      state.removeKeyNameListener(listener);
      break;
    default: 
      super.removeStringListener(state, propertyId, listener);
    }
  }
  
  /**
   * Id 8831 is the only color property this widget owns. Its value goes straight into state.color.
   */
  protected void assignColorField(drumpad_drumpadstate state, int propertyId, ColorValue value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8831: 
      state.color = value;
      break;
    default: 
      super.assignColorField(state, propertyId, value);
    }
  }
  
  /**
   * Returns the state's color for 8831. Any other color id is resolved by the superclass.
   */
  public ColorValue getColorValue(drumpad_drumpadstate state, int propertyId)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8831: 
      return state.getColor();
    }
    return super.getColorValue(state, propertyId);
  }
  
  /**
   * Same id as assignColorField, but the value passes through the state's setter rather than being
   * stored directly.
   */
  public void setColorValue(drumpad_drumpadstate state, int propertyId, ColorValue value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8831: 
      state.setColor(value);
      break;
    default: 
      super.setColorValue(state, propertyId, value);
    }
  }
  
  /**
   * Calls the state's updateColor for 8831. Other ids go to the superclass.
   */
  public void updateColorValue(drumpad_drumpadstate state, int propertyId, ColorValue value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8831: 
      state.updateColor(value);
      break;
    default: 
      super.updateColorValue(state, propertyId, value);
    }
  }
  
  /**
   * Attaches to the state's color listener list only for 8831.
   */
  public void addColorListener(drumpad_drumpadstate state, int propertyId, ValueListener listener)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8831: 
      state.addColorListener(listener);
      break;
    default: 
      super.addColorListener(state, propertyId, listener);
    }
  }
  
  /**
   * Detaches from the same list that addColorListener used for 8831.
   */
  public void removeColorListener(drumpad_drumpadstate state, int propertyId, ValueListener listener)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8831: 
      state.removeColorListener(listener);
      break;
    default: 
      super.removeColorListener(state, propertyId, listener);
    }
  }
  
  /**
   * The casts throw ClassCastException if the value is not a DrumPad for 8824 or a DeviceChain for
   * 8825. A null value passes either cast and is stored as null.
   */
  protected void assignObjectField(drumpad_drumpadstate state, int propertyId, ObjectRef value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8824: 
      state.drumPad = ((DrumPad)value);
      break;
    case 8825: 
      state.drumDeviceChain = ((DeviceChain)value);
      break;
    default: 
      super.assignObjectField(state, propertyId, value);
    }
  }
  
  /**
   * Besides the two drum pad references, this also answers the inherited ids 7598, 7661 and 7605
   * through getParentElement, getTargetElement and getColorStyle.
   */
  public ObjectRef getObjectValue(drumpad_drumpadstate state, int propertyId)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7598: 
      return state.getParentElement();
    case 7661: 
      return state.getTargetElement();
    case 7605: 
      return state.getColorStyle();
    case 8825: 
      return (ObjectRef)state.getDrumDeviceChain();
    case 8824: 
      return (ObjectRef)state.getDrumPad();
    }
    return super.getObjectValue(state, propertyId);
  }
  
  /**
   * The double cast on 7598 and 7661 needs a value that is both a Widget and an ElementRef;
   * otherwise it throws ClassCastException. For 7605 the value must be a ColorStyle.
   */
  public void setObjectValue(drumpad_drumpadstate state, int propertyId, ObjectRef value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7598: 
      state.setParentElement((ElementRef)(Widget)value);
      break;
    case 7661: 
      state.setTargetElement((ElementRef)(Widget)value);
      break;
    case 7605: 
      state.setColorStyle((ColorStyle)value);
      break;
    case 8824: 
      state.setDrumPad((DrumPad)value);
      break;
    default: 
      super.setObjectValue(state, propertyId, value);
    }
  }
  
  /**
   * Only the two drum pad references have update paths here. The value is cast to DeviceChain or
   * DrumPad before the state method is called.
   */
  public void updateObjectValue(drumpad_drumpadstate state, int propertyId, ObjectRef value)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 8825: 
      state.updateDrumDeviceChain((DeviceChain)value);
      break;
    case 8824: 
      state.updateDrumPad((DrumPad)value);
      break;
    default: 
      super.updateObjectValue(state, propertyId, value);
    }
  }
  
  /**
   * Registers object listeners for the same five ids that getObjectValue answers.
   */
  protected void addObjectListener(drumpad_drumpadstate state, int propertyId, ValueListener listener)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7661: 
      state.addTargetElementListener(listener);
      break;
    case 7605: 
      state.addColorStyleListener(listener);
      break;
    case 8825: 
      state.addDrumDeviceChainListener(listener);
      break;
    case 8824: 
      state.addDrumPadListener(listener);
      break;
    case 7598: 
      state.addParentElementListener(listener);
      break;
    default: 
      super.addObjectListener(state, propertyId, listener);
    }
  }
  
  /**
   * Matches addObjectListener case for case, so each listener added there can be removed with the
   * same id.
   */
  protected void removeObjectListener(drumpad_drumpadstate state, int propertyId, ValueListener listener)
  {
    assert Assert.check(state != null);
    assert Assert.check(propertyId != 0);
    switch (propertyId)
    {
    case 7661: 
      state.removeTargetElementListener(listener);
      break;
    case 7605: 
      state.removeColorStyleListener(listener);
      break;
    case 8825: 
      state.removeDrumDeviceChainListener(listener);
      break;
    case 8824: 
      state.removeDrumPadListener(listener);
      break;
    case 7598: 
      state.removeParentElementListener(listener);
      break;
    default: 
      super.removeObjectListener(state, propertyId, listener);
    }
  }
  
  @Override
  protected EditorObject createObject()
  {
    // Builds a fresh drum pad state, so objects created through this property are
    // drumpad_drumpadstate instances and pass the casts in the overloads below.
    return createWidget();
  }
  
  // The overrides below narrow the generic receivers to the drum pad state.
  
  @Override
  protected void removeObjectListener(Trigger trigger, int propertyId, ValueListener listener)
  {
    // The cast is what selects the drumpad_drumpadstate overload. Without it, the call would
    // resolve to this same method and recurse until the stack overflows. A Trigger of any other
    // type throws ClassCastException here.
    removeObjectListener((drumpad_drumpadstate)trigger, propertyId, listener);
  }
  
  @Override
  protected void addObjectListener(Trigger trigger, int propertyId, ValueListener listener)
  {
    addObjectListener((drumpad_drumpadstate)trigger, propertyId, listener);
  }
  
  @Override
  public void updateObjectValue(Trigger trigger, int propertyId, ObjectRef value)
  {
    // Forwards to the typed updateObjectValue, which picks the update method by id.
    updateObjectValue((drumpad_drumpadstate)trigger, propertyId, value);
  }
  
  @Override
  public void setObjectValue(Trigger trigger, int propertyId, ObjectRef value)
  {
    setObjectValue((drumpad_drumpadstate)trigger, propertyId, value);
  }
  
  @Override
  public ObjectRef getObjectValue(Trigger trigger, int propertyId)
  {
    return getObjectValue((drumpad_drumpadstate)trigger, propertyId);
  }
  
  @Override
  protected void assignObjectField(Trigger trigger, int propertyId, ObjectRef value)
  {
    assignObjectField((drumpad_drumpadstate)trigger, propertyId, value);
  }
  
  @Override
  protected void removeObjectListener(Widget widget, int propertyId, ValueListener listener)
  {
    // The same narrowing for Widget receivers: the cast fails with ClassCastException unless the
    // widget is a drum pad state.
    removeObjectListener((drumpad_drumpadstate)widget, propertyId, listener);
  }
  
  @Override
  protected void addObjectListener(Widget widget, int propertyId, ValueListener listener)
  {
    addObjectListener((drumpad_drumpadstate)widget, propertyId, listener);
  }
  
  @Override
  public void updateObjectValue(Widget widget, int propertyId, ObjectRef value)
  {
    updateObjectValue((drumpad_drumpadstate)widget, propertyId, value);
  }
  
  @Override
  public void setObjectValue(Widget widget, int propertyId, ObjectRef value)
  {
    setObjectValue((drumpad_drumpadstate)widget, propertyId, value);
  }
  
  @Override
  public ObjectRef getObjectValue(Widget widget, int propertyId)
  {
    // Reaches the typed getObjectValue, so inherited ids such as 7598 are still answered before
    // falling back to the superclass.
    return getObjectValue((drumpad_drumpadstate)widget, propertyId);
  }
  
  @Override
  protected void assignObjectField(Widget widget, int propertyId, ObjectRef value)
  {
    assignObjectField((drumpad_drumpadstate)widget, propertyId, value);
  }
  
  @Override
  public void removeStringListener(Widget widget, int propertyId, ValueListener listener)
  {
    removeStringListener((drumpad_drumpadstate)widget, propertyId, listener);
  }
  
  @Override
  public void addStringListener(Widget widget, int propertyId, ValueListener listener)
  {
    addStringListener((drumpad_drumpadstate)widget, propertyId, listener);
  }
  
  @Override
  public void updateStringValue(Widget widget, int propertyId, String value)
  {
    // Forwards string updates to the typed switch, which handles only id 8830 itself.
    updateStringValue((drumpad_drumpadstate)widget, propertyId, value);
  }
  
  @Override
  public void setStringValue(Widget widget, int propertyId, String value)
  {
    setStringValue((drumpad_drumpadstate)widget, propertyId, value);
  }
  
  @Override
  public String getStringValue(Widget widget, int propertyId)
  {
    return getStringValue((drumpad_drumpadstate)widget, propertyId);
  }
  
  @Override
  protected void assignStringField(Widget widget, int propertyId, String value)
  {
    assignStringField((drumpad_drumpadstate)widget, propertyId, value);
  }
  
  @Override
  public void removeBooleanListener(Widget widget, int propertyId, ValueListener listener)
  {
    removeBooleanListener((drumpad_drumpadstate)widget, propertyId, listener);
  }
  
  @Override
  public void addBooleanListener(Widget widget, int propertyId, ValueListener listener)
  {
    addBooleanListener((drumpad_drumpadstate)widget, propertyId, listener);
  }
  
  @Override
  public void updateBooleanValue(Widget widget, int propertyId, boolean value)
  {
    updateBooleanValue((drumpad_drumpadstate)widget, propertyId, value);
  }
  
  @Override
  public void setBooleanValue(Widget widget, int propertyId, boolean value)
  {
    setBooleanValue((drumpad_drumpadstate)widget, propertyId, value);
  }
  
  @Override
  public boolean getBooleanValue(Widget widget, int propertyId)
  {
    // Because of the cast, a boolean read on a Widget reaches the same switch as a direct call
    // with a drum pad state.
    return getBooleanValue((drumpad_drumpadstate)widget, propertyId);
  }
  
  @Override
  protected void assignBooleanField(Widget widget, int propertyId, boolean value)
  {
    assignBooleanField((drumpad_drumpadstate)widget, propertyId, value);
  }
  
  @Override
  protected void removeObjectListener(CoreNode node, int propertyId, ValueListener listener)
  {
    // The same narrowing for CoreNode receivers; any node that is not a drum pad state throws
    // ClassCastException at the cast.
    removeObjectListener((drumpad_drumpadstate)node, propertyId, listener);
  }
  
  @Override
  protected void addObjectListener(CoreNode node, int propertyId, ValueListener listener)
  {
    addObjectListener((drumpad_drumpadstate)node, propertyId, listener);
  }
  
  @Override
  public void updateObjectValue(CoreNode node, int propertyId, ObjectRef value)
  {
    updateObjectValue((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  public void setObjectValue(CoreNode node, int propertyId, ObjectRef value)
  {
    setObjectValue((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  protected void assignObjectField(CoreNode node, int propertyId, ObjectRef value)
  {
    assignObjectField((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  public ObjectRef getObjectValue(CoreNode node, int propertyId)
  {
    return getObjectValue((drumpad_drumpadstate)node, propertyId);
  }
  
  @Override
  public void removeColorListener(CoreNode node, int propertyId, ValueListener listener)
  {
    removeColorListener((drumpad_drumpadstate)node, propertyId, listener);
  }
  
  @Override
  public void addColorListener(CoreNode node, int propertyId, ValueListener listener)
  {
    addColorListener((drumpad_drumpadstate)node, propertyId, listener);
  }
  
  @Override
  public void updateColorValue(CoreNode node, int propertyId, ColorValue value)
  {
    updateColorValue((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  public void setColorValue(CoreNode node, int propertyId, ColorValue value)
  {
    setColorValue((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  protected void assignColorField(CoreNode node, int propertyId, ColorValue value)
  {
    assignColorField((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  public ColorValue getColorValue(CoreNode node, int propertyId)
  {
    // Forwards to the typed getColorValue, so id 8831 comes from the state and other ids from the
    // superclass.
    return getColorValue((drumpad_drumpadstate)node, propertyId);
  }
  
  @Override
  public void removeStringListener(CoreNode node, int propertyId, ValueListener listener)
  {
    removeStringListener((drumpad_drumpadstate)node, propertyId, listener);
  }
  
  @Override
  public void addStringListener(CoreNode node, int propertyId, ValueListener listener)
  {
    addStringListener((drumpad_drumpadstate)node, propertyId, listener);
  }
  
  @Override
  public void updateStringValue(CoreNode node, int propertyId, String value)
  {
    updateStringValue((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  public void setStringValue(CoreNode node, int propertyId, String value)
  {
    setStringValue((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  public void assignStringField(CoreNode node, int propertyId, String value)
  {
    // Forwards to the typed assignStringField, which writes the key name field directly.
    assignStringField((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  public String getStringValue(CoreNode node, int propertyId)
  {
    return getStringValue((drumpad_drumpadstate)node, propertyId);
  }
  
  @Override
  public void removeBooleanListener(CoreNode node, int propertyId, ValueListener listener)
  {
    removeBooleanListener((drumpad_drumpadstate)node, propertyId, listener);
  }
  
  @Override
  public void addBooleanListener(CoreNode node, int propertyId, ValueListener listener)
  {
    addBooleanListener((drumpad_drumpadstate)node, propertyId, listener);
  }
  
  @Override
  public void updateBooleanValue(CoreNode node, int propertyId, boolean value)
  {
    updateBooleanValue((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  public void setBooleanValue(CoreNode node, int propertyId, boolean value)
  {
    setBooleanValue((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  protected void assignBooleanField(CoreNode node, int propertyId, boolean value)
  {
    assignBooleanField((drumpad_drumpadstate)node, propertyId, value);
  }
  
  @Override
  public boolean getBooleanValue(CoreNode node, int propertyId)
  {
    // Each CoreNode overload follows this pattern of one cast and one forward, so the routing
    // rules live only in the typed switches above.
    return getBooleanValue((drumpad_drumpadstate)node, propertyId);
  }
  
  @Override
  protected ObjectRef createObjectRef()
  {
    // The same factory as createObject, so an object reference created by this property is also a
    // new drum pad state.
    return createWidget();
  }
}
