package unnamed;

/**
 * Int32 value. It holds 0 until initValue sets it.
 */
public class Int32Value extends Int32ValueBase {

   protected Int32Value() {
  }
  
  /**
   * Creates and initializes a new instance holding the given value.
   */
  public static Int32Value create(final int value) {
    // Order matters: initialise the base and value, then finish creation, then validate.
    // Validation only runs with assertions enabled.
    final Int32Value created = new Int32Value();
    created.initValue(value);
    created.finishCreation();
    assert(Invariants.check(created.validate()));
    return created;
  }

  protected void initValue(final int value) {
    initBase();
    setValue(value);
  }
  
  /**
   * @return boxed representation of encapsulated value
   */
  public Integer getBoxedValue(com.drarovan.ramona.protocol.ProtocolHandler context) {
    // The value does not depend on the resolution context in this case.
    return getValue();
  }
  
  @Override
  public Object getValueObject(com.drarovan.ramona.protocol.ProtocolHandler context) {
    // Autoboxes the int. The context plays no part in the result.
    return getBoxedValue(context);
  }

}
