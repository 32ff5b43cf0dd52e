/*
 * Core element type whose constructor accepts an owner context and ignores it.
 */
package unnamed;

import com.drarovan.ramona.core.CoreElement;

public class DialElement implements CoreElement {
	public DialElement(Owner context) {
	}
}
