package unnamed;

import com.drarovan.ramona.core.CoreElement;

/**
 * Passes its owner straight to CoreElement and adds nothing.
 */
public class DialElement extends CoreElement {
	public DialElement(Owner context) {
		super(context);
	}
}
