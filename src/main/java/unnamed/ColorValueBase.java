/*
 * Holds the Color of a colour value and answers its type, node, element and descriptor views. Each
 * type-like accessor returns ColorProtocolType.INSTANCE, and each object-like accessor returns
 * asObject, which passes this node through that type's wrap.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class ColorValueBase extends ProtocolValue
    implements ColorAccess
{

  protected ColorValueBase()
  {
  }

  protected final void setValue(Color color)
  {
    value = color;
  }

  public ColorValue asObject()
  {
    // Casts this to ColorValue first, so a subclass that is not a ColorValue throws
    // ClassCastException here.
    return (ColorValue)ColorProtocolType.INSTANCE.wrap((CoreNode)(ColorValue)this);
  }

  public ColorProtocolType getType()
  {
    return ColorProtocolType.INSTANCE;
  }

  public Color getValue()
  {
    return value;
  }

  /**
   * Compares the colours with Color.isSameAs, not by reference; a null other throws
   * NullPointerException.
   */
  public boolean isSameAs(final ColorValue other)
  {
    return value.isSameAs(other.getValue());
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
   * Starts as Color.DEFAULT, so getValue is non-null until setValue stores null.
   */
  protected Color value = Color.DEFAULT;
}
