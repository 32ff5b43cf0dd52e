/*
 * Defines the single shared type object for set-pointer-to-null requests and makes its request
 * instances. The private constructor allows only INSTANCE, built when the class loads; initialize
 * feeds ElementRequestType.DEFAULTS to initializeWith, which adds nothing to the superclass step,
 * and createClientRequest and setUp each return a fresh SetPointerNullRequest from newRequest.
 */
package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ObjectRef;

public class SetPointerNullRequestType
   extends ElementRequestType
{

  public static final SetPointerNullRequestType INSTANCE = new SetPointerNullRequestType();


private SetPointerNullRequestType()
{
  super("sync_set_pointer_value_to_null_change_request", 85);
}


  @Override
  public void initialize()
  {
    final List list0 = ElementRequestType.DEFAULTS;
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
    return SetPointerNullRequest.class;
  }

  protected SetPointerNullRequest newRequest()
  {
    return new SetPointerNullRequest();
  }

  @Override
  public String getTypeName()
  {
    return "requests";
  }

  @Override
  protected ElementRequestBase createClientRequest()
  {
    return newRequest();
  }

  @Override
  protected ObjectRef setUp()
  {
    return newRequest();
  }
}
