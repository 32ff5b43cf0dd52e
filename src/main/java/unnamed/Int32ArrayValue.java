package unnamed;

/**
 * Int32 array value. The array is held by reference, not copied.
 */
public class Int32ArrayValue extends Int32ArrayValueBase {

	protected Int32ArrayValue() {
	}

	/**
	 * Creates and initializes a new instance holding the given values.
	 */
	public static Int32ArrayValue create(final int[] values) {
		// Order matters: initialise the base and values, then finish creation, then validate.
		// Validation only runs with assertions enabled.
		final Int32ArrayValue created = new Int32ArrayValue();
		created.initValues(values);
		created.finishCreation();
        assert(Invariants.check(created.validate()));
		return created;
	}

	protected final void initValues(int[] values) {
		super.initBase();
		setValues(values);
	}

    /**
     * @return primitive array stored within instance
     */
    public int[] getValueArray(com.drarovan.ramona.protocol.ProtocolHandler context) {
        // Returns the stored array itself, so changes by the caller alter this instance. The
        // context is ignored.
        return values;
    }

    @Override
	public Object getValueObject(com.drarovan.ramona.protocol.ProtocolHandler context) {
		return getValueArray(context);
	}

}
