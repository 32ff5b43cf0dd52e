/*
 * A request whose isStrict returns true; SetPointerObjectRequestType.newRequest creates it through
 * the protected constructor.
 */
package unnamed;

public class SetPointerObjectRequest
   extends SetPointerObjectRequestBase
{

static final boolean assertionsDisabled = !SetPointerObjectRequest.class.desiredAssertionStatus();


protected SetPointerObjectRequest()
{
}


  @Override
  public boolean isStrict()
  {
    return true;
  }
}
