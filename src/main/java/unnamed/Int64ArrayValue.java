package unnamed;

/**
 * Int64 array value. The array is held by reference, not copied.
 */
public class Int64ArrayValue extends Int64ArrayValueBase {

	protected Int64ArrayValue() {
	}

	/**
	 * Creates and initializes a new instance holding the given values.
	 */
	public static Int64ArrayValue create(final long[] values) {
		// Order matters: initialise the base and values, then finish creation, then validate.
		// Validation only runs with assertions enabled.
		final Int64ArrayValue created = new Int64ArrayValue();
		created.initValues(values);
		created.finishCreation();
        assert(Invariants.check(created.validate()));
		return created;
	}

	protected final void initValues(long[] values) {
		super.initBase();
		setValues(values);
	}

    /**
     * @return primitive array stored within instance
     */
    public long[] getValueArray(com.drarovan.ramona.protocol.ProtocolHandler context) {
        // Returns the stored array itself, so changes by the caller alter this instance. The
        // context is ignored.
        return values;
    }

    @Override
	public Object getValueObject(com.drarovan.ramona.protocol.ProtocolHandler context) {
		return getValueArray(context);
	}

}
