package unnamed;

import com.drarovan.flt.document.core.iface.EditTarget;
import com.drarovan.flt.document.core.iface.EditableItem;
import org.junit.jupiter.api.Test;

import java.awt.EventQueue;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClipEditorControllerTest {
    /**
     * Keeping the target and item the editor was built for lets tests check what the controller
     * opened.
     */
    private static final class Editor extends Widget implements ContentView {
        final EditTarget target;
        final LoadedItem item;

        Editor(final EditTarget target, final LoadedItem item) {
            this.target = target;
            this.item = item;
        }
    }

    private static final class Target implements EditTarget, EditableItem {
        final ItemKey key;
        boolean disposed;

        Target(final long id) {
            key = new ItemKey(id);
        }

        @Override
        public <T> T adapt(final Class<T> type) {
            // Returns itself for any type it implements, and null for any other.
            return type.isInstance(this) ? type.cast(this) : null;
        }

        @Override
        public ItemKey getItemKey() {
            return key;
        }

        @Override
        public EditableItem getEditableItem() {
            return this;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Makes an editor for each target, in which it places the target's item. */
    private static final class Host implements ClipEditorHost {
        final Editor defaultEditor = new Editor(null, null);
        final Editor placeholder = new Editor(null, null);
        final List<Editor> opened = new CopyOnWriteArrayList<>();
        /**
         * volatile because the event thread replaces the latch while the test thread awaits it.
         */
        volatile CountDownLatch openedLatch = new CountDownLatch(1);

        @Override
        public Widget createEditor(final EditTarget target, final LoadedItem item) {
            final Editor editor = new Editor(target, item);
            // The item becomes the editor's child, which is why releaseItem can reach it through
            // getParent.
            editor.addChild(item);
            return editor;
        }

        @Override
        public void editorOpened(final Widget editor) {
            opened.add((Editor) editor);
            openedLatch.countDown();
        }

        @Override
        public Widget getDefaultEditor() {
            return defaultEditor;
        }

        @Override
        public Widget getPlaceholderEditor() {
            return placeholder;
        }

        @Override
        public void releaseItem(final LoadedItem item) {
            // Detaching the item here is what makes its parent null once the target goes away.
            item.getParent().removeChild(item);
        }
    }

    /** The editor of the target is shown with its item from the pool, which goes back when the target goes. */
    @Test
    void targetOpensItsEditorWithAPooledItem() {
        final Host host = new Host();
        final ClipEditorController controller = ClipEditorController.createEditor(host);
        final Target target = new Target(0);
        controller.setAttached(true);
        // Once attached with no target, the controller shows the host's default editor.
        assertSame(host.defaultEditor, controller.getContent());

        controller.setTarget(target);
        final Editor editor = (Editor) controller.getContent();
        assertSame(target, editor.target);
        assertTrue(editor.isVisible());
        assertEquals(List.of(editor), host.opened);
        // The editor's item is the same instance the pool caches under the target's key.
        assertSame(editor.item, ItemPool.getInstance().findCached(target.key));
        assertSame(editor.item, controller.getCachedItem());

        controller.setTarget(null);
        assertSame(host.defaultEditor, controller.getContent());
        // Clearing the target released the item and removed its pool entry.
        assertNull(editor.item.getParent());
        assertNull(ItemPool.getInstance().findCached(target.key));
    }

    /** A target changed while detached opens nothing until the controller attaches. */
    @Test
    void detachedControllerOpensOnAttach() {
        final Host host = new Host();
        final ClipEditorController controller = ClipEditorController.createEditor(host);
        final Target target = new Target(6);
        controller.setTarget(target);
        // While detached the controller shows nothing, not even the default editor.
        assertNull(controller.getContent());
        assertTrue(host.opened.isEmpty());

        controller.setAttached(true);
        assertSame(target, ((Editor) controller.getContent()).target);
        // Detaching clears the cached item and the item's pool entry.
        controller.setAttached(false);
        assertNull(controller.getCachedItem());
        assertNull(ItemPool.getInstance().findCached(target.key));
    }

    /** Quick switches show the placeholder; only the last target's editor opens, after the delay. */
    @Test
    void quickSwitchesOpenTheLastTargetAfterTheDelay() throws Exception {
        final Host host = new Host();
        final ClipEditorController controller = ClipEditorController.createEditor(host);
        final Target first = new Target(1);
        final Target second = new Target(2);
        final Target third = new Target(3);
        EventQueue.invokeAndWait(() -> {
            controller.setAttached(true);
            // The first target opens at once; second and third arrive while the delay runs, so the
            // placeholder shows.
            controller.setTarget(first);
            controller.setTarget(second);
            assertSame(host.placeholder, controller.getContent());
            controller.setTarget(third);
            assertSame(host.placeholder, controller.getContent());
            // The first open already counted down the old latch, so a fresh one makes the wait
            // below block until the delayed open.
            host.openedLatch = new CountDownLatch(1);
        });
        // The test waits at most 5 seconds for the delayed open.
        assertTrue(host.openedLatch.await(5, TimeUnit.SECONDS));
        EventQueue.invokeAndWait(() -> {
            assertEquals(2, host.opened.size());
            assertSame(third, host.opened.get(1).target);
            assertSame(host.opened.get(1), controller.getContent());
            // The traced result: opened holds the first and third editors, so second never opened,
            // and the timer is cleared once it has fired.
            assertNull(controller.pendingTimer);
            controller.setAttached(false);
        });
    }

    /** A delayed open is dropped where the target's item was disposed meanwhile. */
    @Test
    void delayedOpenSkipsDisposedItems() throws Exception {
        final Host host = new Host();
        final ClipEditorController controller = ClipEditorController.createEditor(host);
        final Target first = new Target(4);
        final Target second = new Target(5);
        EventQueue.invokeAndWait(() -> {
            controller.setAttached(true);
            controller.setTarget(first);
            controller.setTarget(second);
            // The flag is set before the timer fires, so the delayed open finds the item disposed.
            second.disposed = true;
        });
        final boolean[] pending = {true};
        // No open is expected, so no latch is used; the test polls every 50 ms, up to 100 times,
        // until the timer is gone.
        for (int i = 0; i < 100 && pending[0]; i++) {
            Thread.sleep(50);
            EventQueue.invokeAndWait(() -> pending[0] = controller.pendingTimer != null);
        }
        EventQueue.invokeAndWait(() -> {
            assertNull(controller.pendingTimer);
            // Only the first target's editor opened, and the placeholder stays in place.
            assertEquals(1, host.opened.size());
            assertSame(host.placeholder, controller.getContent());
            controller.setAttached(false);
        });
    }
}
