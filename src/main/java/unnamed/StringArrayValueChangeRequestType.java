/*
 * Defines the single shared type object for string array value change requests and makes its
 * request instances. The private constructor allows only INSTANCE, built when the class loads;
 * initialize feeds ArrayElementRequestType.DEFAULTS to initializeWith, which adds nothing to the
 * superclass step, and createClientRequest and setUp each return a fresh
 * StringArrayValueChangeRequest from newRequest.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ObjectRef;

public class StringArrayValueChangeRequestType
   extends ArrayElementRequestType
{

  public static final StringArrayValueChangeRequestType INSTANCE = new StringArrayValueChangeRequestType();


private StringArrayValueChangeRequestType()
{
  super("sync_string_array_value_change_request", 89);
}


  @Override
  public void initialize()
  {
    final List list0 = ArrayElementRequestType.DEFAULTS;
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
    return StringArrayValueChangeRequest.class;
  }

  protected StringArrayValueChangeRequest newRequest()
  {
    return new StringArrayValueChangeRequest();
  }

  @Override
  public String getTypeName()
  {
    return "requests";
  }

  @Override
  protected ArrayElementRequestBase createClientRequest()
  {
    return newRequest();
  }

  @Override
  protected ObjectRef setUp()
  {
    return newRequest();
  }
}
