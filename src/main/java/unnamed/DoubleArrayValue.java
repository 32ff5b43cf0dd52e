/*
 * Creates double-array protocol values through of, which runs initialize (prepare, then store the
 * array) and finish, then checks validateState when assertions are enabled.
 */
package unnamed;

public class DoubleArrayValue extends DoubleArrayValueBase
{

  public static DoubleArrayValue of(double ad[])
  {
    DoubleArrayValue doublearrayvalue = new DoubleArrayValue();
    doublearrayvalue.initialize(ad);
    doublearrayvalue.finish();
    assert Invariants.check(doublearrayvalue.validateState());
    return doublearrayvalue;
  }

  protected DoubleArrayValue()
  {
  }

  protected final void initialize(double ad[])
  {
    super.prepare();
    setValue(ad);
  }

  public double[] readValue(com.drarovan.ramona.protocol.ProtocolHandler protocolhandler)
  {
    // Returns the stored array itself, not a copy, so writes into the result change this value.
    return value;
  }

  @Override
  public Object readObject(com.drarovan.ramona.protocol.ProtocolHandler protocolhandler)
  {
    return readValue(protocolhandler);
  }

}
