/*
 * Singleton widget type registered with a name and the numeric id 3182, hidden from view and filed
 * under the device category. It fills itself from DEFAULT_ENTRIES on initialize, and both its
 * descriptor and its settings are built as WidgetState objects.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

public class AuxiliaryDeviceDetailCell extends AbstractWidgetType {

  public static final AuxiliaryDeviceDetailCell INSTANCE = new AuxiliaryDeviceDetailCell();

  /**
   * Private, so INSTANCE is the only instance.
   */
  private AuxiliaryDeviceDetailCell() {
    super("auxiliary_device_detail_cell_widget", 3182);
  }

  @Override
  public void initialize() {
    populate(DEFAULT_ENTRIES);
  }

  @Override
  protected void populate(List deps) {
    super.populate(deps);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getWidgetClass() {
    return WidgetState.class;
  }

  protected WidgetState createWidgetState() {
    return new WidgetState();
  }

  @Override
  public boolean isVisible() {
    return false;
  }

  @Override
  public String getCategory() {
    return "core/device";
  }

  @Override
  protected CellDescriptor createDescriptor() {
    // Each call builds a new WidgetState, so the descriptor and the settings are separate objects
    // of one class.
    return createWidgetState();
  }

  @Override
  protected ObjectRef createSettings() {
    return createWidgetState();
  }
}
