/*
 * Base for the track-group layer widget. Each typed descriptor getter returns the shared
 * TrackGroupLayerControl.INSTANCE5 through getWidgetType. Each typed copy method, and clone, goes
 * through copyAsTrackGroupLayerWidget, which asks that descriptor to copy this widget. Because of
 * the casts in that method, the concrete object must itself be a TrackGroupLayerWidget.
 * checkInvariants adds no checks of its own and runs only the inherited ones.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class AbstractGroupLayerWidget extends TrackOrGroupLayerWidget implements LayerWidgetApi {

  protected AbstractGroupLayerWidget() {
  }

  protected final void onInit() {
  }

  // Copies this widget through its type descriptor.
  public TrackGroupLayerWidget copyAsTrackGroupLayerWidget() {
    // Two casts are needed: this must be a TrackGroupLayerWidget to be passed in, and copyNode's
    // result must be one too. Either cast throws ClassCastException otherwise.
    return (TrackGroupLayerWidget) TrackGroupLayerControl.INSTANCE5.copyNode((CoreNode) (TrackGroupLayerWidget) this);
  }

  public TrackGroupLayerControl getWidgetType() {
    return TrackGroupLayerControl.INSTANCE5;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    // A subclass that overrides this should still call super, or the inherited invariant checks
    // stop running.
    super.checkInvariants();
  }

  @Override
  public TrackOrGroupLayerControlWidget getTrackOrGroupLayerWidgetType() {
    return getWidgetType();
  }

  @Override
  public TrackOrGroupLayerWidget copyAsTrackOrGroupLayerWidget() {
    return copyAsTrackGroupLayerWidget();
  }

  @Override
  public AbstractPreferences getCoreNodeType() {
    return getWidgetType();
  }

  @Override
  public CoreNode copyAsCoreNode() {
    return copyAsTrackGroupLayerWidget();
  }

  @Override
  public PanelWidgetType getPanelWidgetType() {
    return getWidgetType();
  }

  @Override
  public PanelWidget copyAsPanelWidget() {
    return copyAsTrackGroupLayerWidget();
  }

  @Override
  public EditorProperty getCellDescriptorType() {
    return getWidgetType();
  }

  @Override
  public CellDescriptor copyAsCellDescriptor() {
    return copyAsTrackGroupLayerWidget();
  }

  @Override
  public ChildType getChildHandleType() {
    return getWidgetType();
  }

  @Override
  public ChildHandle copyAsChildHandle() {
    return copyAsTrackGroupLayerWidget();
  }

  @Override
  public BrowserView getGenericWidgetType() {
    return getWidgetType();
  }

  @Override
  public Widget copyAsWidget() {
    return copyAsTrackGroupLayerWidget();
  }

  @Override
  public ColumnView getBaseObjectType() {
    return getWidgetType();
  }

  @Override
  public BaseObject2 copyAsBaseObject() {
    return copyAsTrackGroupLayerWidget();
  }

  @Override
  public ObjectRef copyAsObjectRef() {
    return copyAsTrackGroupLayerWidget();
  }

  @Override
  public NamedPropertyHolder getObjectRefType() {
    return getWidgetType();
  }

  @Override
  public Object clone() {
    // clone returns the descriptor-made copy, not a field-by-field clone of this widget.
    return copyAsTrackGroupLayerWidget();
  }
}
