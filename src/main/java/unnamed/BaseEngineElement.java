/*
 * Abstract base for a track group stop buttons element that maps the type query and the conversion
 * of each of its many inherited roles onto two hooks. Every type getter, including getType,
 * getChildType and getColumnView, returns getTrackGroupStopButtonsWidget. Every as-method, plus
 * clone, returns asTrackGroupStopButtonsElement. A subclass must implement that abstract
 * conversion and override the type getter, whose default throws IllegalStateException.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class BaseEngineElement extends WidgetElement implements EngineElementAccess {
  protected BaseEngineElement() {
    super();
  }

  /**
   * Does nothing; subclasses may call it, but this class holds no state to reset.
   */
  protected final void resetState() {}

  public abstract TrackGroupStopButtonsElement asTrackGroupStopButtonsElement();

  /**
   * The default throws IllegalStateException, so all ten type getters below fail until a subclass
   * overrides this method.
   */
  public TrackGroupStopButtonsWidget getTrackGroupStopButtonsWidget() {
    throw new IllegalStateException();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public WidgetElementType getWidgetElementType() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public WidgetElement asWidgetElement() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public TypeDescriptor getType() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public CoreNode asCoreNode() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public PanelWidgetType getPanelWidgetType() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public PanelWidget asPanelWidget() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public ViewWidgetType getViewWidgetType() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public ViewWidget asViewWidget() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public WidgetNodeType getWidgetNodeType() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public WidgetNode asWidgetNode() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public EditorProperty getEditorProperty() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public CellDescriptor asCellDescriptor() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public ChildType getChildType() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public ChildHandle asChildHandle() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public BrowserView getBrowserView() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public Widget asWidget() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public ColumnView getColumnView() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public BaseObject2 asBaseObject() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public ObjectRef asObjectRef() {
    return asTrackGroupStopButtonsElement();
  }

  @Override
  public NamedPropertyHolder getNamedPropertyHolder() {
    return getTrackGroupStopButtonsWidget();
  }

  @Override
  public Object clone() {
    return asTrackGroupStopButtonsElement();
  }
}
