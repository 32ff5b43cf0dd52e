/*
 * Holds the int array behind an int32 array value and answers type queries with the single
 * Int32ArrayProtocol instance. Conversions to a value, node, context or clone all go through
 * toValue, which returns the protocol's copy rather than this object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class Int32ArrayValueBase extends ProtocolValue implements IntArrayHolder {

    protected int[] values = null;

    protected Int32ArrayValueBase() {
        // Only derived types can be instantiated
    }

    protected final void setValues(int[] values) {
        // Keeps the reference as given, with no copy, so later edits to the caller's array show
        // through.
        this.values = values;
    }

    public Int32ArrayValue toValue() {
        // The cast requires this object to be an Int32ArrayValue, the only subclass here.
        return (Int32ArrayValue)Int32ArrayProtocol.INSTANCE.copy((Int32ArrayValue) this);
    }

	public Int32ArrayProtocol getType() {
		return Int32ArrayProtocol.INSTANCE;
	}

	/**
     * @return primitive array stored within instance
     */
    public int[] getValues() {
        return values;
    }

	// subtype interface:

	@Override
	public ProtocolType getProtocolType() {
		return getType();
	}

	@Override
	public ProtocolValue asValue() {
		// Returns a copy made by the protocol, not this instance.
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
