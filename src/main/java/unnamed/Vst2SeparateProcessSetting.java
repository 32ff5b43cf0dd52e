/*
 * Singleton descriptor for Vst2SeparateProcessEntry that adds one int field, vst_device_id with
 * property id 3402, to the fields inherited from SettingType. The generic ObjectRef and CoreNode
 * accessors cast their node and forward to the entry-typed overloads. Those overloads switch on
 * the property id: 3402 goes to the entry's device-id members, 14 is read through getIntValue, and
 * any other id falls through to SettingType. The field object is created lazily by
 * deviceIdSetting, with INSTANCE as its owner.
 */
package unnamed;

import com.drarovan.flt.prefs.Checks;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class Vst2SeparateProcessSetting extends SettingType {

  public static final Vst2SeparateProcessSetting INSTANCE = new Vst2SeparateProcessSetting();

  /**
   * Shared by every caller. It is assigned only in deviceIdSetting, on its first call, and is
   * never reset afterwards.
   */
  private static IntParam deviceIdSetting = null;

  private Vst2SeparateProcessSetting() {
    super("vst2_plugin_to_run_in_separate_process", 707);
  }

  @Override
  public void initSuperTypes() {
    setSuperType(SettingType.INSTANCE);
  }

  @Override
  protected void addFields(final List pairs) {
    super.addFields(pairs);
    // Inherited fields are added first, so the device-id field follows them in the list.
    addField(deviceIdSetting(), pairs);
    setAttribute("not_engine", Boolean.TRUE);
  }

  @Override
  public void initialize() {
    super.initialize();
  }

  @Override
  public Class getInstanceClass() {
    return Vst2SeparateProcessEntry.class;
  }

  protected Vst2SeparateProcessEntry createState() {
    return new Vst2SeparateProcessEntry();
  }

  @Override
  public boolean isAbstractType() {
    return false;
  }

  @Override
  public String getModuleName() {
    return "plugin_management";
  }

  public IntParam deviceIdSetting() {
    if (deviceIdSetting == null) {
      // The last two arguments are Integer.MIN_VALUE and Integer.MAX_VALUE, the full int range.
      // 3402 is the property id that every switch below tests.
      deviceIdSetting = new IntParam("vst_device_id", 3402, INSTANCE, null, 394, 0x80000000, 0x7FFFFFFF);
    }
    assert Checks.check(deviceIdSetting != null);
    return deviceIdSetting;
  }

  protected void setIntProperty(final Vst2SeparateProcessEntry node, final int propertyId, final int value) {
    assert Checks.check(node != null);
    // Id 0 is rejected only when assertions are enabled. Without them it misses case 3402 and
    // reaches SettingType.
    assert Checks.check(propertyId != 0);
    switch (propertyId) {
      case(3402):
        // For 3402 this assigns the entry's field directly, while raw and default writes below
        // call dedicated entry methods.
        node.deviceId = value;
        break;
      default:
        super.setIntProperty(node, propertyId, value);
        break;
    }
  }

  public int getIntProperty(final Vst2SeparateProcessEntry node, final int propertyId) {
    assert Checks.check(node != null);
    assert Checks.check(propertyId != 0);
    // Id 14 is answered here from getIntValue, but setIntProperty has no case for 14. Writes to 14
    // therefore go to SettingType, while reads of 14 stay in this class.
    switch (propertyId) {
      case(3402):
        return node.getDeviceId();
      case(14):
        return node.getIntValue();
      default:
        // The cast selects SettingType's ObjectRef overload.
        return super.getIntProperty((ObjectRef) node, propertyId);
    }
  }

  public void setRawValue(final Vst2SeparateProcessEntry node, final int propertyId, final int rawValue) {
    assert Checks.check(node != null);
    assert Checks.check(propertyId != 0);
    switch (propertyId) {
      case(3402):
        node.setRawDeviceId(rawValue);
        break;
      default:
        super.setRawValue(node, propertyId, rawValue);
        break;
    }
  }

  public void setDefaultValue(final Vst2SeparateProcessEntry node, final int propertyId, final int rawValue) {
    assert Checks.check(node != null);
    assert Checks.check(propertyId != 0);
    switch (propertyId) {
      case(3402):
        node.setDefaultDeviceId(rawValue);
        break;
      default:
        super.setDefaultValue((CoreNode) node, propertyId, rawValue);
        break;
    }
  }

  public void addListener(final Vst2SeparateProcessEntry node, final int propertyId, final ValueListener listener) {
    assert Checks.check(node != null);
    assert Checks.check(propertyId != 0);
    switch (propertyId) {
      case(3402):
        // Listeners for 3402 go to the entry, and listeners for other ids go to SettingType. A
        // listener must therefore be removed with the same id it was added under.
        node.addDeviceIdListener(listener);
        break;
      default:
        super.addListener(node, propertyId, listener);
        break;
    }
  }

  public void removeListener(final Vst2SeparateProcessEntry node, final int propertyId, final ValueListener listener) {
    assert Checks.check(node != null);
    assert Checks.check(propertyId != 0);
    switch (propertyId) {
      case(3402):
        node.removeDeviceIdListener(listener);
        break;
      default:
        super.removeListener(node, propertyId, listener);
        break;
    }
  }

  // Generic accessors forward to the entry-specific overloads above.
  @Override
  protected void setIntProperty(final ObjectRef node, final int propertyId, final int value) {
    // A node that is not a Vst2SeparateProcessEntry throws ClassCastException here, before the id
    // switch runs.
    setIntProperty((Vst2SeparateProcessEntry) node, propertyId, value);
  }

  @Override
  public int getIntProperty(final ObjectRef node, final int propertyId) {
    return getIntProperty((Vst2SeparateProcessEntry) node, propertyId);
  }

  @Override
  public void removeListener(final CoreNode node, final int propertyId, final ValueListener listener) {
    removeListener((Vst2SeparateProcessEntry) node, propertyId, listener);
  }

  @Override
  public void addListener(final CoreNode node, final int propertyId, final ValueListener listener) {
    addListener((Vst2SeparateProcessEntry) node, propertyId, listener);
  }

  @Override
  public void setDefaultValue(final CoreNode node, final int propertyId, final int value) {
    setDefaultValue((Vst2SeparateProcessEntry) node, propertyId, value);
  }

  @Override
  public void setRawValue(final CoreNode node, final int propertyId, final int value) {
    setRawValue((Vst2SeparateProcessEntry) node, propertyId, value);
  }

  @Override
  protected void applyIntProperty(final CoreNode node, final int propertyId, final int value) {
    // applyIntProperty and readIntProperty reuse the same entry overloads as setIntProperty and
    // getIntProperty, so the two paths give the same results.
    setIntProperty((Vst2SeparateProcessEntry) node, propertyId, value);
  }

  @Override
  public int readIntProperty(final CoreNode node, final int propertyId) {
    // For example, readIntProperty(entry, 3402) casts the node, reaches case 3402 in
    // getIntProperty and returns entry.getDeviceId().
    return getIntProperty((Vst2SeparateProcessEntry) node, propertyId);
  }

  @Override
  protected ObjectRef createInstance() {
    // Each call returns a new entry from createState.
    return createState();
  }
}
