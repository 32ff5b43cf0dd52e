/*
 * Keeps one repository per document, each with an id-to-item map and an id-to-content map that
 * putItem fills together; requestLoad feeds the contents to a callback while the callback is not
 * cancelled.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Where the items of a document are loaded from: the items by their ids, and the content behind
 * each id, which is loaded on request.
 */
public class Repository {
    /**
     * Weak keys drop a repository once its document is otherwise unreachable; the synchronized
     * wrapper makes computeIfAbsent atomic, so a document gets one repository.
     */
    private static final Map<Context, Repository> REPOSITORIES = Collections.synchronizedMap(new WeakHashMap<>());

    private final Map<String, ObjectRef> items = new HashMap<>();
    private final Map<String, Object> contents = new HashMap<>();

    /** @return the repository of the document; the first call makes it. */
    public static Repository of(final Context document) {
        return REPOSITORIES.computeIfAbsent(document, d -> new Repository());
    }

    public void putItem(final String id, final ObjectRef item, final Object content) {
        // A repeated id replaces both its item and its content.
        items.put(id, item);
        contents.put(id, content);
    }

    /** @return the item of the id, or null. */
    public ObjectRef getItem(final String id) {
        return items.get(id);
    }

    /**
     * Loads the content behind each id, in their order, and hands it to the callback (null for an
     * id that has none), then tells it that all came; a callback that is cancelled gets no more.
     */
    public void requestLoad(final String[] ids, final LoadCallback callback) {
        // Cancellation is checked before each id and before finished: with ids a and b and a
        // cancel after a, b is skipped and finished never comes; an empty array goes to finished
        // at once.
        for (final String id : ids) {
            if (callback.isCancelled()) {
                return;
            }
            callback.loaded(id, contents.get(id));
        }
        if (!callback.isCancelled()) {
            callback.finished();
        }
    }
}
