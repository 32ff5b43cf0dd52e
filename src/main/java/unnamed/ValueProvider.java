/*
 * Declares a numeric parameter getter, a value reference factory and a double setter.
 */
package unnamed;

import com.drarovan.ramona.core.NumericParam;

public interface ValueProvider extends DeviceNode2
{
	public abstract NumericParam getRef();

	public abstract ValueRef createValueRef();

	public abstract void setValue(double value);
}
