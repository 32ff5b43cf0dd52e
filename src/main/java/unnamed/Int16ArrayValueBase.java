/*
 * Holds the short array of an Int16ArrayValue and answers its views. Type-like accessors return
 * Int16ArrayProtocolType.INSTANCE, and object-like ones return asObject, which wraps this node
 * through that type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class Int16ArrayValueBase extends ProtocolValue
    implements Int16ArrayAccess
{

  protected Int16ArrayValueBase()
  {
  }

  protected final void setValue(short aword0[])
  {
    // Keeps the reference as given, null included; no copy is made.
    value = aword0;
  }

  public Int16ArrayValue asObject()
  {
    // The cast to Int16ArrayValue throws ClassCastException for any other subclass.
    return (Int16ArrayValue)Int16ArrayProtocolType.INSTANCE.wrap((CoreNode)(Int16ArrayValue)this);
  }

  public Int16ArrayProtocolType getType()
  {
    return Int16ArrayProtocolType.INSTANCE;
  }

  public short[] getValue()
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
   * Null until initialize or the protocol type stores an array.
   */
  protected short value[] = null;
}
