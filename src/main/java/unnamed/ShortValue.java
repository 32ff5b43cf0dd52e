/*
 * Creates short protocol values through of, which runs initialize (prepare, then store the number)
 * and finish, then checks validateState when assertions are enabled.
 */
package unnamed;

public class ShortValue extends ShortValueBase
{

  public static ShortValue of(short word0)
  {
    ShortValue shortvalue = new ShortValue();
    shortvalue.initialize(word0);
    shortvalue.finish();
    assert Invariants.check(shortvalue.validateState());
    return shortvalue;
  }

  protected void initialize(short word0)
  {
    prepare();
    setValue(word0);
  }

  protected ShortValue()
  {
  }

  public Short readValue(com.drarovan.ramona.protocol.ProtocolHandler protocolhandler)
  {
    // Boxes a fresh Short on each call from the stored primitive.
    return new Short(value);
  }

  @Override
  public Object readObject(com.drarovan.ramona.protocol.ProtocolHandler protocolhandler)
  {
    return readValue(protocolhandler);
  }

}
