/*
 * Holds the double array of a DoubleArrayValue and answers its views. Type-like accessors return
 * DoubleArrayProtocolType.INSTANCE, and object-like ones return asObject, which wraps this node
 * through that type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class DoubleArrayValueBase extends ProtocolValue
    implements DoubleArrayAccess
{

  protected DoubleArrayValueBase()
  {
  }

  protected final void setValue(double ad[])
  {
    // Keeps the reference as given, null included; no copy is made.
    value = ad;
  }

  public DoubleArrayValue asObject()
  {
    // The cast to DoubleArrayValue throws ClassCastException for any other subclass.
    return (DoubleArrayValue)DoubleArrayProtocolType.INSTANCE.wrap((CoreNode)(DoubleArrayValue)this);
  }

  public DoubleArrayProtocolType getType()
  {
    return DoubleArrayProtocolType.INSTANCE;
  }

  public double[] getValue()
  {
    return value;
  }

  @Override
  public ProtocolType getProtocolType()
  {
    return getType();
  }

  @Override
  public ProtocolValue asProtocolValue()
  {
    return asObject();
  }

  @Override
  public AbstractPreferences getTypeInfo()
  {
    return getType();
  }

  @Override
  public CoreNode asNode()
  {
    return asObject();
  }

  @Override
  public ObjectRef asElement()
  {
    return asObject();
  }

  @Override
  public NamedPropertyHolder getDescriptor()
  {
    return getType();
  }

  @Override
  public Object clone()
  {
    return asObject();
  }

  /**
   * Stays null until initialize or the protocol type stores an array.
   */
  protected double value[] = null;
}
