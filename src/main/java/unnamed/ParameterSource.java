/*
 * Contract for a parameter source. It covers the source's order, root and parent parameters,
 * listener registration, label and description, value mapper, value range, and conversion between
 * integer indices and double values.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.NumericParam;

public interface ParameterSource extends ParameterBase{
  int getOrder();
  
  NumericParam getSourceRoot();
  
  void addItem(ValueListener listener);
  void removeItem(ValueListener listener);
  
  int getCount();
  
  NumericParam getParent();
  
  void insertItem(ValueListener listener);
  void moveItem(ValueListener listener);
  
  /** @return the setting of how notes are coloured ({@link ColorMode}). */
  com.drarovan.ramona.core.ValueModel getColorModeSetting();

  String getLabel();
  String getDescription();
  
  ValueMapper getMapper();
  
  DoubleParam getValueRange();
  double convertIndexToValue(int idx);
  int convertValueToIndex(double val);
  
}
