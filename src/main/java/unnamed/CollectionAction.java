/*
 * Action that, when applied to an entity, hands the stored edit target and item collection to
 * ItemOps.applyTo, which does the actual edit.
 */
package unnamed;

import com.drarovan.ramona.core.Action;
import com.drarovan.ramona.core.Entity;
import com.drarovan.flt.document.core.iface.EditTarget;
import java.util.Collection;

final class CollectionAction extends Action {

    final EditTarget target;
    final Collection items;

    CollectionAction(EditTarget theTarget, Collection theItems) {
        target = theTarget;
        items = theItems;
    }

    @Override
    public void apply(final Entity theDoc) {
        ItemOps.applyTo(theDoc, target, items);
    }
}
