/*
 * Widget element type for track group stop buttons elements, carrying the base widget properties,
 * the object class TrackGroupStopButtonsElement and the module path core/track.
 */
package unnamed;

import java.util.List;

public class TrackGroupStopButtonsWidget extends WidgetElementType {

  public static final TrackGroupStopButtonsWidget INSTANCE = new TrackGroupStopButtonsWidget();

  private TrackGroupStopButtonsWidget() {
    super("track_group_stop_buttons_widget", 2749);
  }

  /**
   * Lets subclasses register under their own name and id instead of the singleton's.
   */
  protected TrackGroupStopButtonsWidget(final String name, final int id) {
    super(name, id);
  }

  @Override
  public void initProperties() {
    addProperties(WidgetElementType.BASE_PROPERTIES);
  }

  @Override
  protected void addProperties(final List properties) {
    super.addProperties(properties);
  }

  @Override
  public void initializeType() {
    super.initializeType();
  }

  @Override
  public Class getObjectClass() {
    return TrackGroupStopButtonsElement.class;
  }

  @Override
  public String getModulePath() {
    return "core/track";
  }
}
