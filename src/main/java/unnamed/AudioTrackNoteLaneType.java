/*
 * Singleton type descriptor for AudioTrackNoteLane, holding one boolean property
 * (should_keep_lane, id 6561) and two string properties (name 6563, display_name 6565). Their
 * descriptors are built lazily and cached in static fields. The CoreNode overloads cast the node
 * and call a typed overload, and each typed overload switches on the property id. A matched id is
 * handled through a lane field or lane method; any other id goes to TimelineLaneType. Lanes of
 * this type are not persistent, and the type itself is flagged not_engine.
 */
package unnamed;

import java.util.List;

public class AudioTrackNoteLaneType extends TimelineLaneType {
  @Override
  protected void addProperties(List list) {
    super.addProperties(list);
    // Appends the three lane properties after the parent's entries; addDefaultProperties starts
    // this from TimelineLaneType.LANE_PROPERTIES.
    addProperty(getShouldKeepLane(), list);
    addProperty(getNameProperty(), list);
    addProperty(getDisplayNameProperty(), list);
    // Marks the type itself, not a single property, as not_engine.
    setProperty("not_engine", Boolean.TRUE);
  }

  private AudioTrackNoteLaneType() {
    super("audio_track_note_lane", 804);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public void addDefaultProperties() {
    addProperties(TimelineLaneType.LANE_PROPERTIES);
  }

  @Override
  public Class getItemClass() {
    return AudioTrackNoteLane.class;
  }

  protected AudioTrackNoteLane newItem() {
    return new AudioTrackNoteLane();
  }

  @Override
  public boolean isPersistent() {
    return false;
  }

  @Override
  public String getCategoryPath() {
    return "timeline";
  }

  public BooleanProperty getShouldKeepLane() {
    if (shouldKeepLaneProperty == null) {
      // The id 6561 passed here must match the case labels in the boolean switches below, or reads
      // and writes fall through to the parent.
      shouldKeepLaneProperty = new BooleanProperty(
        "should_keep_lane", 6561, INSTANCE, false,
        410);
    }

    assert (FloatCoreModule.isAvailable(shouldKeepLaneProperty != null));
    return shouldKeepLaneProperty;
  }

  public StringProperty getNameProperty() {
    if (nameProperty == null) {
      // The id 6563 must match the name cases in the string and listener switches.
      nameProperty = new StringProperty("name",
        6563, INSTANCE, "", null, 0,
        Integer.MAX_VALUE, 410);
    }

    assert (FloatCoreModule.isAvailable(nameProperty != null));
    return nameProperty;
  }

  public StringProperty getDisplayNameProperty() {
    if (displayNameProperty == null) {
      displayNameProperty = new StringProperty(
        "display_name", 6565, INSTANCE, "",
        null, 0, Integer.MAX_VALUE, 385);
      // These flags are set only when the descriptor is first created, because they sit inside the
      // null check.
      displayNameProperty.setProperty("not_engine",
        Boolean.TRUE);
      displayNameProperty.setProperty(
        "dont_send_to_slave", Boolean.TRUE);
    }

    assert (FloatCoreModule.isAvailable(displayNameProperty != null));
    return displayNameProperty;
  }

  @Override
  protected void setBooleanProperty3(
    com.drarovan.ramona.core.CoreNode n, int propId,
    boolean value) {
    // The CoreNode overload with suffix 3 lands in the typed setBooleanProperty, which writes the
    // field directly for id 6561. The suffixes of the generic and typed overloads do not line up
    // one-to-one.
    setBooleanProperty((AudioTrackNoteLane) n, propId, value);
  }

  @Override
  public void setBooleanProperty(
    com.drarovan.ramona.core.CoreNode n, int propId,
    boolean value) {
    // The generic setter reaches the typed setBooleanProperty3, which calls item.setShouldKeepLane
    // for id 6561.
    setBooleanProperty3((AudioTrackNoteLane) n, propId, value);
  }

  @Override
  public void setStringProperty(
    com.drarovan.ramona.core.CoreNode n, int propId,
    String value) {
    // The generic string setter reaches the typed setStringProperty3, which calls setName or
    // setDisplayName.
    setStringProperty3((AudioTrackNoteLane) n, propId, value);
  }

  @Override
  public void setStringProperty2(
    com.drarovan.ramona.core.CoreNode n, int propId,
    String value) {
    // Overload resolution picks the typed setStringProperty2 because the argument is cast, so this
    // does not recurse into itself.
    setStringProperty2((AudioTrackNoteLane) n, propId, value);
  }

  @Override
  protected void setStringProperty3(
    com.drarovan.ramona.core.CoreNode n, int propId,
    String value) {
    // Reaches the typed setStringProperty, which assigns the name or displayName field directly.
    setStringProperty((AudioTrackNoteLane) n, propId, value);
  }

  @Override
  public String getStringProperty(
    com.drarovan.ramona.core.CoreNode n, int propId) {
    return getStringProperty((AudioTrackNoteLane) n, propId);
  }

  @Override
  public void setListenerProperty2(
    com.drarovan.ramona.core.CoreNode n, int propId,
    ValueListener listener) {
    // Generic listener overload 2 reaches typed overload 3, which removes name or display-name
    // listeners.
    setListenerProperty3((AudioTrackNoteLane) n, propId, listener);
  }

  @Override
  public void setListenerProperty3(
    com.drarovan.ramona.core.CoreNode n, int propId,
    ValueListener listener) {
    // Generic listener overload 3 reaches typed overload 4, which removes the should-keep-lane
    // listener.
    setListenerProperty4((AudioTrackNoteLane) n, propId, listener);
  }

  @Override
  public void setListenerProperty4(
    com.drarovan.ramona.core.CoreNode n, int propId,
    ValueListener listener) {
    // Generic listener overload 4 reaches typed overload 2, which adds name or display-name
    // listeners.
    setListenerProperty2((AudioTrackNoteLane) n, propId, listener);
  }

  @Override
  public void setBooleanProperty2(
    com.drarovan.ramona.core.CoreNode n, int propId,
    boolean value) {
    // Resolves to the typed overload, which calls updateShouldKeepLane for id 6561.
    setBooleanProperty2((AudioTrackNoteLane) n, propId, value);
  }

  @Override
  public boolean getBooleanProperty(
    com.drarovan.ramona.core.CoreNode n, int propId) {
    return getBooleanProperty((AudioTrackNoteLane) n, propId);
  }

  protected void setBooleanProperty(AudioTrackNoteLane item, int propId,
    boolean element) {
    // Preconditions on every typed accessor: a non-null item and a non-zero id. They are checked
    // only when assertions are enabled.
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6561:
        // Direct field write with no setter call; other ids are handed to the parent's
        // setBooleanProperty3.
        item.shouldKeepLane = element;
        break;

      default:
        super.setBooleanProperty3(item, propId, element);
        break;
    }
  }

  public void setBooleanProperty2(AudioTrackNoteLane item, int propId,
    boolean element) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6561:
        item.updateShouldKeepLane(element);
        break;

      default:
        // Unmatched ids stay on the parent overload with the same suffix.
        super.setBooleanProperty2(item, propId, element);
        break;
    }
  }

  public void setBooleanProperty3(AudioTrackNoteLane item, int propId,
    boolean element) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6561:
        item.setShouldKeepLane(element);
        break;

      default:
        // The fallback crosses to the parent's unsuffixed setBooleanProperty.
        super.setBooleanProperty(item, propId, element);
        break;
    }
  }

  public boolean getBooleanProperty(AudioTrackNoteLane item, int propId) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6561: {
        return item.getShouldKeepLane();
      }
      default:
        return super.getBooleanProperty(item, propId);
    }
  }

  protected void setStringProperty(AudioTrackNoteLane item, int propId,
    String element) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6563:
        // Direct field writes for both string ids; any other id goes to the parent's
        // setStringProperty3.
        item.name = element;
        break;
      case 6565:
        item.displayName = element;
        break;
      default:
        super.setStringProperty3(item, propId, element);
        break;
    }
  }

  public void setStringProperty2(AudioTrackNoteLane item, int propId,
    String element) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      // Only the name id is handled here. A display_name write (6565) goes through the parent's
      // setStringProperty2.
      case 6563:
        item.updateName(element);
        break;
      default:
        super.setStringProperty2(item, propId, element);
        break;
    }
  }

  public void setStringProperty3(AudioTrackNoteLane item, int propId,
    String element) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6563:
        item.setName(element);
        break;
      case 6565:
        item.setDisplayName(element);
        break;
      default:
        // Any other id falls back to the parent's unsuffixed setStringProperty.
        super.setStringProperty(item, propId, element);
        break;
    }
  }

  public String getStringProperty(AudioTrackNoteLane item, int propId) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6563: {
        return item.getName();
      }
      case 6565: {
        return item.getDisplayName();
      }
      default:
        // The cast selects the parent's generic CoreNode overload for ids this type does not
        // define.
        return super.getStringProperty((com.drarovan.ramona.core.CoreNode) item, propId);
    }
  }

  public void setListenerProperty(AudioTrackNoteLane item, int propId,
    ValueListener element) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6561:
        // Adds a listener for should_keep_lane only; string ids go to the parent's
        // setListenerProperty.
        item.addShouldKeepLaneListener(element);
        break;
      default:
        super.setListenerProperty(item, propId, element);
        break;
    }
  }

  public void setListenerProperty2(AudioTrackNoteLane item, int propId,
    ValueListener element) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6563:
        item.addNameListener(element);
        break;
      case 6565:
        item.addDisplayNameListener(element);
        break;
      default:
        // Adds name or display-name listeners; other ids go to the parent's setListenerProperty4.
        super.setListenerProperty4(item, propId, element);
        break;
    }
  }

  public void setListenerProperty3(AudioTrackNoteLane item, int propId,
    ValueListener element) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6563:
        // Removes name or display-name listeners; other ids go to the parent's
        // setListenerProperty2.
        item.removeNameListener(element);
        break;
      case 6565:
        item.removeDisplayNameListener(element);
        break;
      default:
        super.setListenerProperty2(item, propId, element);
        break;
    }
  }

  public void setListenerProperty4(AudioTrackNoteLane item, int propId,
    ValueListener element) {
    assert (FloatCoreModule.isAvailable(item != null));
    assert (FloatCoreModule.isAvailable(propId != 0));
    switch (propId) {
      case 6561:
        // Removes the should-keep-lane listener; other ids go to the parent's
        // setListenerProperty3.
        item.removeShouldKeepLaneListener(element);
        break;
      default:
        super.setListenerProperty3(item, propId, element);
        break;
    }
  }

  @Override
  public void setListenerProperty(
    com.drarovan.ramona.core.CoreNode n, int propId,
    ValueListener listener) {
    setListenerProperty((AudioTrackNoteLane) n, propId, listener);
  }
  
  @Override
  protected com.drarovan.ramona.core.ObjectRef newPropertyValue() {
    // Each new property value is a freshly constructed lane.
    return newItem();
  }

  public static final AudioTrackNoteLaneType INSTANCE = new AudioTrackNoteLaneType();

  /**
   * Descriptor caches shared by the whole type and filled on the first getter call.
   */
  private static BooleanProperty shouldKeepLaneProperty = null;
  private static StringProperty nameProperty = null;
  private static StringProperty displayNameProperty = null;
}
