/*
 * A request whose isStrict returns true; StringValueChangeRequestType.newRequest creates it
 * through the protected constructor.
 */
package unnamed;

public class StringValueChangeRequest
   extends StringValueChangeRequestBase
{

static final boolean assertionsDisabled = !StringValueChangeRequest.class.desiredAssertionStatus();


protected StringValueChangeRequest()
{
}


  @Override
  public boolean isStrict()
  {
    return true;
  }
}
