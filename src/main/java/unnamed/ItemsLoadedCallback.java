/*
 * Receives load results for each id and writes each one as the content attribute of the
 * repository's item for that id. In immediate mode it writes on each loaded call; otherwise it
 * buffers results in arrival order and writes them all in finished. Only items in the task's
 * loadedItems are written, so results for any other item are dropped.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Puts the content that the repository loads behind each id of a list load onto the item that
 * the load inserted for it: as each content comes, or all of them once the last came.
 */
class ItemsLoadedCallback extends LoadCallback {
    /** The attribute of an item that holds its content. */
    static final String CONTENT = "content";

    private final ListLoadTask task;
    private final Repository repository;
    private final boolean immediate;
    /**
     * A LinkedHashMap keeps arrival order for finished; a repeated id keeps its first position and
     * its last content.
     */
    private final Map<String, Object> pending = new LinkedHashMap<>();

    ItemsLoadedCallback(final ListLoadTask task, final Repository repository, final boolean immediate) {
        this.task = task;
        this.repository = repository;
        this.immediate = immediate;
    }

    @Override
    protected void loaded(final String id, final Object content) {
        if (immediate) {
            apply(id, content);
        } else {
            // Buffered until finished, so no item shows content before every load has come in.
            pending.put(id, content);
        }
    }

    @Override
    protected void finished() {
        pending.forEach(this::apply);
        // Cleared after writing, so a second finished call writes nothing again.
        pending.clear();
    }

    private void apply(final String id, final Object content) {
        // The item is looked up when the content is written, not when it arrives.
        final ObjectRef item = repository.getItem(id);
        if (task.loadedItems.contains(item)) {
            item.setAttribute(CONTENT, content);
        }
    }
}
