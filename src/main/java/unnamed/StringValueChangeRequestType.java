/*
 * Defines the single shared type object for string value change requests and makes its request
 * instances. The private constructor allows only INSTANCE, built when the class loads; initialize
 * feeds StringElementRequestType.DEFAULTS to initializeWith, which adds nothing to the superclass
 * step, and createClientRequest and setUp each return a fresh StringValueChangeRequest from
 * newRequest.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ObjectRef;

public class StringValueChangeRequestType
   extends StringElementRequestType
{

  public static final StringValueChangeRequestType INSTANCE = new StringValueChangeRequestType();


private StringValueChangeRequestType()
{
  super("sync_string_value_change_request", 27);
}


  @Override
  public void initialize()
  {
    final List list0 = StringElementRequestType.DEFAULTS;
    initializeWith(list0);
  }

@Override
protected void initializeWith(List list0)
  {
    super.initializeWith(list0);
  }

  @Override
  public void finish()
  {
    super.finish();
  }

  @Override
  public Class getRequestClass()
  {
    return StringValueChangeRequest.class;
  }

  protected StringValueChangeRequest newRequest()
  {
    return new StringValueChangeRequest();
  }

  @Override
  public String getTypeName()
  {
    return "requests";
  }

  @Override
  protected StringElementRequestBase createClientRequest()
  {
    return newRequest();
  }

  @Override
  protected ObjectRef setUp()
  {
    return newRequest();
  }
}
