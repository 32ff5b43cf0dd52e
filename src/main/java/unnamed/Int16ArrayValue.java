/*
 * Creates 16-bit integer array protocol values through of, which runs initialize (prepare, then
 * store the array) and finish, then checks validateState when assertions are enabled.
 */
package unnamed;

public class Int16ArrayValue extends Int16ArrayValueBase
{

  public static Int16ArrayValue of(short aword0[])
  {
    Int16ArrayValue int16arrayvalue = new Int16ArrayValue();
    int16arrayvalue.initialize(aword0);
    int16arrayvalue.finish();
    assert Invariants.check(int16arrayvalue.validateState());
    return int16arrayvalue;
  }

  protected Int16ArrayValue()
  {
  }

  protected final void initialize(short aword0[])
  {
    super.prepare();
    setValue(aword0);
  }

  public short[] readValue(com.drarovan.ramona.protocol.ProtocolHandler protocolhandler)
  {
    // Hands out the stored array itself, so a caller writing into it changes this value.
    return value;
  }

  @Override
  public Object readObject(com.drarovan.ramona.protocol.ProtocolHandler protocolhandler)
  {
    return readValue(protocolhandler);
  }

}
