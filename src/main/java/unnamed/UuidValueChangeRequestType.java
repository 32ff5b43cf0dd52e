/*
 * Defines the single shared type object for UUID value change requests and makes its request
 * instances. The private constructor allows only INSTANCE, built when the class loads; initialize
 * feeds UuidElementRequestType.DEFAULTS to initializeWith, which adds nothing to the superclass
 * step, and toChangeRequest and setUp each return a fresh UuidValueChangeRequest from newRequest.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ObjectRef;

public class UuidValueChangeRequestType
   extends UuidElementRequestType
{

  public static final UuidValueChangeRequestType INSTANCE = new UuidValueChangeRequestType();


private UuidValueChangeRequestType()
{
  super("sync_UUID_value_change_request", 107);
}


  @Override
  public void initialize()
  {
    final List list0 = UuidElementRequestType.DEFAULTS;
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
    return UuidValueChangeRequest.class;
  }

  protected UuidValueChangeRequest newRequest()
  {
    return new UuidValueChangeRequest();
  }

  @Override
  public String getTypeName()
  {
    return "requests";
  }

  @Override
  protected UuidElementRequestBase toChangeRequest()
  {
    return newRequest();
  }

  @Override
  protected ObjectRef setUp()
  {
    return newRequest();
  }
}
