/*
 * Checks that ListLoadTask puts the items that a repository holds under the given ids into a scene
 * node's item list, sets each item's position and enabled attribute, and attaches its stored
 * content; an unknown id or a cancel before running leaves the list untouched. The constructor
 * places the scene under the document's root, so the scene belongs to the document whose
 * repository the tests fill.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ListLoadTaskTest {
    /** A node of a scene of a document, which items are loaded into. */
    static final class Scene extends ObjectRef implements SceneNode {
    }

    private final Context document = new Context(new ObjectModel(), new ObjectRef());
    private final Scene scene = new Scene();

    ListLoadTaskTest() {
        document.getRoot().insertItemAt("scenes", 0, scene);
    }

    /**
     * The items of the ids go into the node after its last, at the load's position, and the
     * repository's content behind each id goes onto its item.
     */
    @Test
    void theItemsGoIntoTheNodeWithTheirContent() {
        final ObjectRef first = new ObjectRef();
        final ObjectRef second = new ObjectRef();
        // An item already in the list means the loaded ones must be appended after it, at indices
        // 1 and 2.
        scene.insertItemAt(SceneNode.ITEMS, 0, new ObjectRef());
        final Repository repository = Repository.of(document);
        repository.putItem("a", first, "content of a");
        // b is stored with null content; only a's content is checked.
        repository.putItem("b", second, null);

        new ListLoadTask(scene, List.of("a", "b"), 4, true, null).run();
        assertEquals(List.of(first, second), scene.getItemList(SceneNode.ITEMS).subList(1, 3));
        // The position 4 given to the task is stored as the double 4.0.
        assertEquals(4.0, first.getAttribute(SceneNode.POSITION));
        assertEquals(Boolean.TRUE, second.getAttribute(SceneNode.ENABLED));
        assertEquals("content of a", first.getAttribute(ItemsLoadedCallback.CONTENT));
    }

    /** An id that the repository does not know fails the load, and nothing goes in. */
    @Test
    void anUnknownIdLoadsNothing() {
        Repository.of(document).putItem("a", new ObjectRef(), null);
        // "a" is known, yet the failure on "missing" keeps it out too: the load puts in all of the
        // items or none.
        new ListLoadTask(scene, List.of("a", "missing"), 0, true, null).run();
        assertTrue(scene.getItemList(SceneNode.ITEMS).isEmpty());
    }

    /** A load cancelled before it runs loads nothing. */
    @Test
    void aLoadCancelledBeforeItRunsLoadsNothing() {
        Repository.of(document).putItem("a", new ObjectRef(), null);
        final ListLoadTask task = new ListLoadTask(scene, List.of("a"), 0, true, null);
        task.cancel();
        task.run();
        assertTrue(scene.getItemList(SceneNode.ITEMS).isEmpty());
    }
}
