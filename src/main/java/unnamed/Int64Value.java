package unnamed;

/**
 * Int64 value. It holds 0L until initValue sets it.
 */
public class Int64Value extends Int64ValueBase {

   protected Int64Value() {
  }
  
  /**
   * Creates and initializes a new instance holding the given value.
   */
  public static Int64Value create(final long value) {
    // Order matters: initialise the base and value, then finish creation, then validate.
    // Validation only runs with assertions enabled.
    final Int64Value created = new Int64Value();
    created.initValue(value);
    created.finishCreation();
    assert(Invariants.check(created.validate()));
    return created;
  }

  protected void initValue(final long value) {
    initBase();
    setValue(value);
  }
  
  /**
   * @return boxed representation of encapsulated value
   */
  public Long getBoxedValue(com.drarovan.ramona.protocol.ProtocolHandler context) {
    // The value does not depend on the resolution context in this case.
    return getValue();
  }
  
  @Override
  public Object getValueObject(com.drarovan.ramona.protocol.ProtocolHandler context) {
    // Autoboxes the long. The context plays no part in the result.
    return getBoxedValue(context);
  }

}
