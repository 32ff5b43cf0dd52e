/*
 * Defines the single shared type object for set-pointer-to-object requests and makes its request
 * instances. The private constructor allows only INSTANCE, built when the class loads; initialize
 * feeds ObjectElementRequestType.DEFAULTS to initializeWith, which adds nothing to the superclass
 * step, and createClientRequest and setUp each return a fresh SetPointerObjectRequest from
 * newRequest.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ObjectRef;

public class SetPointerObjectRequestType
   extends ObjectElementRequestType
{

  public static final SetPointerObjectRequestType INSTANCE = new SetPointerObjectRequestType();


private SetPointerObjectRequestType()
{
  super("sync_set_pointer_value_to_object_change_request", 59);
}


  @Override
  public void initialize()
  {
    final List list0 = ObjectElementRequestType.DEFAULTS;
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
    return SetPointerObjectRequest.class;
  }

  protected SetPointerObjectRequest newRequest()
  {
    return new SetPointerObjectRequest();
  }

  @Override
  public String getTypeName()
  {
    return "requests";
  }

  @Override
  protected ObjectElementRequestBase createClientRequest()
  {
    return newRequest();
  }

  @Override
  protected ObjectRef setUp()
  {
    return newRequest();
  }
}
