/*
 * Action that passes the controller it runs under, together with the stored list, to the visitor
 * when it is performed.
 */
package unnamed;

import com.drarovan.ramona.core.ActionController;
import com.drarovan.ramona.core.CoreAction;
import java.util.List;

class ForEachListAction extends CoreAction {

	// fields
	final ListVisitor visitor;
	final List items;

	// ctor
	ForEachListAction( final ListVisitor visitor, final List items ) {
		this.visitor = visitor;
		// The list reference is kept as passed, so changes made to it before perform() are what
		// the visitor sees.
		this.items = items;
	}

	@Override
	protected void perform( final ActionController controller ) {
		visitor.visit( controller, items );
	}

}
