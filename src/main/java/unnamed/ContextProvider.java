/*
 * Parent node type that exposes a channel as a DoubleParam.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParam;

public interface ContextProvider extends ParentNode {
	public DoubleParam getChannel();
}
