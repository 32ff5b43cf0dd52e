/*
 * Holds the long behind an int64 value, which starts at 0L, and reports Int64Protocol.INSTANCE as
 * its type. toValue asks the protocol for a copy, and asValue, toNode, toContext and clone return
 * that copy, not this object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class Int64ValueBase extends ProtocolValue implements LongHolder {

  protected long value = 0L;

  protected Int64ValueBase() {
    // Only derived types can be instantiated
  }

  protected final void setValue(long value) {
    // Final, so subclasses cannot override how the value is stored.
    this.value = value;
  }
  
  public Int64Value toValue() {
    // The cast requires this object to be an Int64Value.
    return (Int64Value)Int64Protocol.INSTANCE.copy((Int64Value) this);
  }

	public Int64Protocol getType() {
		return Int64Protocol.INSTANCE;
	}

	/**
   * @return primitive value stored within instance
   */
  public long getValue() {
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
		// Returns the protocol copy instead of using Object.clone.
		return this.toValue();
	}

}
