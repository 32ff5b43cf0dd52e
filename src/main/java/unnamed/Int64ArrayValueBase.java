/*
 * Holds the long array behind an int64 array value and answers type queries with
 * Int64ArrayProtocol.INSTANCE. toValue returns the protocol's copy of this object, and asValue,
 * toNode, toContext and clone all return that copy instead of this.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class Int64ArrayValueBase extends ProtocolValue implements LongArrayHolder {

    protected long[] values = null;

    protected Int64ArrayValueBase() {
        // Only derived types can be instantiated
    }

    protected final void setValues(long[] values) {
        // Stores the reference unchanged, so later edits to the caller's array are visible here.
        this.values = values;
    }

    public Int64ArrayValue toValue() {
        // Requires this object to be an Int64ArrayValue, or the cast fails.
        return (Int64ArrayValue)Int64ArrayProtocol.INSTANCE.copy((Int64ArrayValue) this);
    }

	public Int64ArrayProtocol getType() {
		return Int64ArrayProtocol.INSTANCE;
	}

	/**
     * @return primitive array stored within instance
     */
    public long[] getValues() {
        // Returns the live array, not a copy.
        return values;
    }

	// subtype interface:

	@Override
	public ProtocolType getProtocolType() {
		return getType();
	}

	@Override
	public ProtocolValue asValue() {
		return this.toValue();
	}

	@Override
	public AbstractPreferences getTypeInfo() {
		return getType();
	}
	
	@Override
	public CoreNode toNode() {
		return this.toValue();
	}
	
	@Override public ObjectRef toContext() { return toValue(); }
	
	@Override public NamedPropertyHolder getProtocol() { return getType(); }

	@Override
	public Object clone() {
		return this.toValue();
	}

}
