/*
 * Holds the int behind an int32 value, which starts at 0, and reports Int32Protocol.INSTANCE as
 * its type. toValue asks the protocol for a copy, and asValue, toNode, toContext and clone all
 * return that copy.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class Int32ValueBase extends ProtocolValue implements IntHolder {

    protected int value = 0;

    protected Int32ValueBase() {
        // Only derived types can be instantiated
    }

    protected final void setValue(int value) {
    	// Final, so subclasses change the value only through this method or by writing the field
    	// directly.
    	this.value = value;
    }

    public Int32Value toValue() {
        // The cast means this object must be an Int32Value.
        return (Int32Value)Int32Protocol.INSTANCE.copy((Int32Value) this);
    }

	public Int32Protocol getType() {
		return Int32Protocol.INSTANCE;
	}

	/**
     * @return primitive value stored within instance
     */
    public int getValue() {
        return this.value;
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
		// clone does not use Object.clone; it returns the protocol copy.
		return this.toValue();
	}

}
