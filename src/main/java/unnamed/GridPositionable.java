/*
 * Contract for an item source with an enabled flag, start and end coordinates, anchor and offset
 * listeners, and a settable position and size given as doubles.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ConnectionParam;

import java.util.List;

public interface GridPositionable extends ItemSource {

  /**
   * Redeclared from ItemSource with a raw List.
   */
  @Override
  public List getItems();

  public boolean isEnabled();

  public void setEnabled(boolean enabled);

  public BooleanParameterRef getDevice();

  public void setAnchor(ValueListener anchor);

  public void setOffset(ValueListener item);

  public Coordinate getStart();

  public Coordinate getEnd();

  public ConnectionParam getBounds();

  public void setPosition(double x, double y);

  public void setSize(double width, double height);

}
