/*
 * Presents a BooleanValue as an integer value between 0 and 1. Reads map true to 1 and false to 0.
 * Every numeric setter stores whether the number is greater than zero. Change notifications reach
 * the wrapped value through one forwarder, and that forwarder is registered only while this
 * wrapper has listeners.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class BoolToIntegerValue implements IntegerValue {
  private BooleanValue boolValue;
  Set listeners;
  
  /**
   * One forwarder per wrapper; it is attached to the wrapped value when the first listener arrives
   * and detached when the last one leaves.
   */
  private ParamListener listener = new BoolChangeForwarder(this);

  public BoolToIntegerValue(BooleanValue boolValue) {
    this.boolValue = boolValue;
  }
  
  public Integer getZero() {
    return Integer.valueOf(0);
  }
  
  public Integer getOne() {
    return Integer.valueOf(1);
  }

  
  @Override
  public int getIntegerValue() {
    return boolValue.getBoolValue() ? 1 : 0;
  }
  
  @Override
  public double getDoubleValue() {
    return getIntegerValue();
  }

  @Override
  public void setIntegerValue(int v) {
    // Only positive numbers mean true. For example, setIntegerValue(-3) stores false and
    // getIntegerValue then returns 0.
    boolValue.setBoolValue(v > 0);
  }
  
  @Override
  public void setLongValue(long v) {
    boolValue.setBoolValue(v > 0L);
  }

  @Override
  public void setFloatValue(float v) {
    boolValue.setBoolValue(v > 0);
  }
  
  @Override
  public void setDoubleValue(double v) {
    // NaN compares false against 0, so it stores false.
    boolValue.setBoolValue(v > 0);
  }
  
  public Integer getBoxedValue() {
    return getIntegerValue();
  }
  
  public void setBoxedValue(Integer v) {
    // Unboxing a null Integer throws NullPointerException.
    setIntegerValue(v);
  }

  @Override
  public boolean isSettable() {
    return boolValue.isSettable();
  }
  
  @Override
  public boolean isObservable() {
    return boolValue.isObservable();
  }
  
  @Override
  public void addListener(ValueListener l) {
    // The wrapped value is only observed while at least one listener is registered
    if (listeners == null) {
      listeners = new HashSet();
      boolValue.addListener(listener);
    }
    
    listeners.add(l);
  }
  
  @Override
  public void removeListener(ValueListener l) {
    // Requires an earlier addListener. The set is a HashSet, so a listener added twice is held
    // once and one removal drops it.
    assert ValueAssert.check(listeners != null);
    listeners.remove(l);
    
    if (listeners.isEmpty()) {
      // When the last listener goes, the forwarder is detached and the set reset to null, so a
      // later add registers it again.
      boolValue.removeListener(listener);
      listeners = null;
    }
  }

  @Override
  public Number getMaxValue() {
    return getOne();
  }

  @Override
  public Number getMinValue() {
    return getZero();
  }

  

  @Override
  public void setValue(Object value) {
    // Anything other than an Integer throws ClassCastException.
    setBoxedValue((Integer) value);
  }

  @Override
  public Object getValue() {
    return getBoxedValue();
  }
}
