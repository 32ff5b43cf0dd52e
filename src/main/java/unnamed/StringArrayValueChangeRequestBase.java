/*
 * Answers every accessor of an array element request for the string array value change request
 * from one of two sources and stores no state of its own. getType, the shared
 * StringArrayValueChangeRequestType.INSTANCE, answers the type, preference, property-holder,
 * type-holder and child-list-holder getters and createClientRequest; getRequest, a lookup of this
 * object in that instance, answers the rest, setUp and clone included, so each such call repeats
 * the lookup.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class StringArrayValueChangeRequestBase
   extends ArrayElementRequestBase
   implements StringArrayValueChangeRequestInterface
{

protected StringArrayValueChangeRequestBase()
{
}


  /**
   * Both casts throw ClassCastException unless this object and the lookup result are
   * StringArrayValueChangeRequest instances.
   */
  public StringArrayValueChangeRequest getRequest()
  {
    return (StringArrayValueChangeRequest) StringArrayValueChangeRequestType.INSTANCE.lookup((StringArrayValueChangeRequest) this);
  }

  public StringArrayValueChangeRequestType getType()
  {
    return StringArrayValueChangeRequestType.INSTANCE;
  }

  @Override
  public ArrayElementRequestType getType2()
  {
    return getType();
  }

  @Override
  public ArrayElementRequestBase getElementRequest()
  {
    return getRequest();
  }

  @Override
  public AbstractPreferences getPreferences()
  {
    return getType();
  }

  @Override
  public CoreNode getCoreNode()
  {
    return getRequest();
  }

  @Override
  public RequestType createClientRequest()
  {
    return getType();
  }

  @Override
  public ValueRequestBase setUp()
  {
    return getRequest();
  }

  @Override
  public TypeHolder getTypeHolder()
  {
    return getType();
  }

  @Override
  public ColorRequestHolder getColorRequestHolder()
  {
    return getRequest();
  }

  @Override
  public ChildListHolder getChildListHolder()
  {
    return getType();
  }

  @Override
  public ChildCountHolder getChildCountHolder()
  {
    return getRequest();
  }

  @Override
  public RequestTypeBase getRequestTypeBase()
  {
    return getType();
  }

  @Override
  public RequestBase getRequestBase()
  {
    return getRequest();
  }

  @Override
  public ObjectRef getObjectRef()
  {
    return getRequest();
  }

  @Override
  public NamedPropertyHolder getPropertyHolder()
  {
    return getType();
  }


  @Override
  public Object clone()
  {
    return getRequest();
  }


}
