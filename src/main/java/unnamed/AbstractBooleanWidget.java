/*
 * Abstract base for a boolean widget that holds an enabled flag and answers every view of itself
 * through two hooks. Each type getter returns getBooleanWidgetType, and each as-conversion, plus
 * clone, returns asBooleanWidget. A subclass must implement asBooleanWidget and override
 * getBooleanWidgetType, because the default throws IllegalStateException and every type getter
 * here would throw with it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SwitchControl;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractBooleanWidget extends BooleanWidgetBase implements BooleanWidgetAccess {
  /**
   * Starts false; only setEnabled changes it, and isEnabled reads it back unchanged.
   */
  protected boolean enabled = false;

  protected AbstractBooleanWidget() {
    super();
  }

  protected final void setEnabled(final boolean enabled) {
    this.enabled = enabled;
  }

  public abstract BooleanWidget asBooleanWidget();

  /**
   * The default throws, so getType and every other type getter below fail until a subclass
   * overrides this method.
   */
  public BooleanWidgetType getBooleanWidgetType() {
    throw new IllegalStateException();
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public BooleanWidgetBaseType getBooleanWidgetBaseType() {
    return getBooleanWidgetType();
  }

  @Override
  public BooleanWidgetBase asBooleanWidgetBase() {
    return asBooleanWidget();
  }

  @Override
  public TypeDescriptor getType() {
    return getBooleanWidgetType();
  }

  @Override
  public CoreNode asCoreNode() {
    return asBooleanWidget();
  }

  @Override
  public ToggleType getToggleType() {
    return getBooleanWidgetType();
  }

  @Override
  public Toggle asToggle() {
    return asBooleanWidget();
  }

  @Override
  public SwitchControlType getSwitchControlType() {
    return getBooleanWidgetType();
  }

  @Override
  public SwitchControl asSwitchControl() {
    return asBooleanWidget();
  }

  @Override
  public IndicatorType getIndicatorType() {
    return getBooleanWidgetType();
  }

  @Override
  public Indicator asIndicator() {
    return asBooleanWidget();
  }

  @Override
  public SearchResultWidget getSearchResultWidget() {
    return getBooleanWidgetType();
  }

  @Override
  public SearchResultElement asSearchResultElement() {
    return asBooleanWidget();
  }

  @Override
  public ObjectRef asObjectRef() {
    return asBooleanWidget();
  }

  @Override
  public NamedPropertyHolder getNamedPropertyHolder() {
    return getBooleanWidgetType();
  }

  @Override
  public Object clone() {
    return asBooleanWidget();
  }
}
