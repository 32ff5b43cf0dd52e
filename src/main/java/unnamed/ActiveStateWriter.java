/*
 * Writes each item's active flag as one boolean, in list order, to the binary output; the owner
 * and the list are fixed when the writer is built.
 */
package unnamed;

import com.drarovan.ramona.core.BinaryOutput;
import com.drarovan.ramona.core.BinaryWriter;

import java.util.Iterator;
import java.util.List;

class ActiveStateWriter extends BinaryWriter {

    @Override
    protected void writeItems(BinaryOutput output) {
        for (final Iterator i = items.iterator(); i.hasNext(); ) {
            // Each element must be an ActiveItem, else the cast throws ClassCastException.
            final ActiveItem item = (ActiveItem) i.next();
            output.writeBoolean(item.isActive());
        }
    }

    ActiveStateWriter(Owner owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    final Owner owner;
    final List items;

}
