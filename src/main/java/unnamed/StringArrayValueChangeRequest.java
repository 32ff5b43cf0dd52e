/*
 * A request whose isStrict returns true; StringArrayValueChangeRequestType.newRequest creates it
 * through the protected constructor.
 */
package unnamed;

public class StringArrayValueChangeRequest
   extends StringArrayValueChangeRequestBase
{

static final boolean assertionsDisabled = !StringArrayValueChangeRequest.class.desiredAssertionStatus();


protected StringArrayValueChangeRequest()
{
}


  @Override
  public boolean isStrict()
  {
    return true;
  }
}
