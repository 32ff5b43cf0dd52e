/*
 * Turns a list of string ids into repository items, in the same order, failing the whole lookup at
 * the first missing id.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the items that ids name in a repository.
 */
public final class ItemResolver {
    private ItemResolver() {
    }

    /**
     * @return the items of the ids, in their order
     * @throws LoadException if the repository has no item of one of them
     */
    public static List resolve(final List ids, final Repository repository) throws LoadException {
        // Sized to the id count, since every id yields exactly one item or an exception.
        final List<ObjectRef> items = new ArrayList<>(ids.size());
        for (final Object id : ids) {
            // Each id is cast to String, so a non-string id throws ClassCastException.
            final ObjectRef item = repository.getItem((String) id);
            if (item == null) {
                // Throws at the first missing id; items already found are discarded along with the
                // partial list.
                throw new LoadException("No item " + id);
            }
            items.add(item);
        }
        return items;
    }
}
