/*
 * Contract for a device node that holds an ordered list of child devices. It offers index-based
 * lookup and counts, and bulk set, insert, add and remove of device lists with flags for
 * initialisation and ownership. Children, devices and connections each have their own listener
 * registration. Selection, filter sets, references and the view state are exposed through
 * accessors.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.ConnectionParam;
import java.util.List;

public interface TrackListContainer extends DeviceNode2 {
  Selector getRootSelector();

  List getChildren();

  ChildRef getChildRefList();

  int getChildCount();

  Device getChild(int index);

  int indexOfDevice(Device node);

  List getDevices();

  ChildRef getIdRef();

  int indexOfChildDevice(Device device);

  Selection getSelection();

  void addChildListener(ValueListener listener);

  void removeChildListener(ValueListener listener);

  ChildRef getRootRef();

  BooleanParameterRef getDeviceChain();

  FilterSet getFilterSet();

  FilterSet getFilterSetCopy();

  ConnectionParam getConnectionParam();

  void addConnectionListener(ValueListener listener);

  void removeConnectionListener(ValueListener listener);

  ListenerHolder getListenerHolder();

  ViewState getViewState();

  void setNamedFlag(String name, boolean flag);

  /**
   * The lists are raw types, so element types are not checked at compile time.
   */
  void setAll(List devices, boolean initialize, boolean changeOwner);

  void setNamedValue(String name, NamedValue value);

  void setNamedValueAt(String name, int index, NamedValue value);

  void insertChildren(List children, int index, boolean sideeffect);

  void insertDevices(List devices, int index, boolean initialize);

  void setDevices(List devices, boolean initialize, boolean changeOwner);

  void addDevices(List devices, int index, boolean initialize);

  void removeDevices(List devices, int start, boolean initialize);

  int getDeviceCount();

  void addDeviceListener(ValueListener listener);

  void removeDeviceListener(ValueListener listener);

  Result invoke(int method, Object key, Object scope);

  void clear();

  void refresh();
}
