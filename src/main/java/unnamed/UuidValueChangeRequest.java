/*
 * A request whose isStrict returns true; UuidValueChangeRequestType.newRequest creates it through
 * the protected constructor.
 */
package unnamed;

public class UuidValueChangeRequest
   extends UuidValueChangeRequestBase
{

static final boolean assertionsDisabled = !UuidValueChangeRequest.class.desiredAssertionStatus();


protected UuidValueChangeRequest()
{
}


  @Override
  public boolean isStrict()
  {
    return true;
  }
}
