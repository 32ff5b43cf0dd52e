/*
 * Bounded numeric value stored as a double. Every typed setter widens to double and goes through
 * setDoubleValue, and the integer getters round.
 */
package unnamed;

public class DoubleParameter extends BoundedValue
    implements NumberValue {

  private double mValue;

  public DoubleParameter(double val,Double min,Double max) {
    super(min,max);
    mValue=val;
  }
  public DoubleParameter(double val) {
    this(val,null,null);
  }
  
  public double getDoubleValue() {
    return mValue;
  }
  
  /**
   * Fires a change only when the value differs. NaN never equals itself, so setting NaN fires
   * every time.
   */
  public void setDoubleValue(double val) {
    if(val!=mValue) {
      double oldVal=mValue;
      mValue=val;
      fireValueChanged(this,mValue,oldVal);
    }
  }
  
  /**
   * Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2. Results outside int range wrap when
   * the long is narrowed.
   */
  public int getIntegerValue() {
    return (int)Math.round(mValue);
  }
  public void setIntegerValue(int val) {
    setDoubleValue(val);
  }
  
  public long getLongValue() {
    return Math.round(mValue);
  }
  public void setLongValue(long val) {
    setDoubleValue(val);
  }
  public float getFloatValue() {
    return (float)mValue;
  }
  public void setFloatValue(float val) {
    setDoubleValue(val);
  }
  public Double getValue() {
    return mValue;
  }
  public void setValue(Double val) {
    setDoubleValue(val);
  }
  
  public void setValue( Object val ) {
    setValue((Double)val);
  }
  
}
