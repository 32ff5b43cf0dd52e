/*
 * Holds the 16-bit number of a ShortValue and answers its views. Type-like accessors return
 * ShortProtocolType.INSTANCE, and object-like ones return asObject, which wraps this node through
 * that type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class ShortValueBase extends ProtocolValue
    implements ShortAccess
{

  protected ShortValueBase()
  {
  }

  protected final void setValue(int i)
  {
    // The narrowing cast wraps out-of-range ints: 40000 is stored as -25536.
    value = (short)i;
  }

  public ShortValue asObject()
  {
    return (ShortValue)ShortProtocolType.INSTANCE.wrap((CoreNode)(ShortValue)this);
  }

  public ShortProtocolType getType()
  {
    return ShortProtocolType.INSTANCE;
  }

  /**
   * Widens the stored short to int, so the result is always within -32768 to 32767.
   */
  public int getValue()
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
   * Zero until initialize stores a number.
   */
  protected short value = 0;
}
