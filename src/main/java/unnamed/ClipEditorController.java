package unnamed;

import com.drarovan.flt.document.core.iface.EditTarget;
import com.drarovan.flt.document.core.iface.EditableItem;

import java.util.TimerTask;

/**
 * Controller that shows the matching clip editor for the current target.<p>
 *
 * When targets change in quick succession, opening the editor is delayed and a placeholder
 * editor is shown in the meantime.
 */
public class ClipEditorController extends TargetController
{
   public static ClipEditorController createEditor(ClipEditorHost owner)
   {
      ClipEditorController newRef = new ClipEditorController();
      newRef.init(owner);
      newRef.completeInit();
      // init runs before completeInit; the assert checks that initialization completed.
      assert UiAssertions.check(newRef.isInitialized());
      return newRef;
   }


   protected ClipEditorController()
   {
   }

   protected final void init(ClipEditorHost owner)
   {
      assert UiAssertions.check(owner != null);
      super.initBase();
      setupListeners();
      this.owner = owner;
   }

   @Override
   public void dispose()
   {
      Widget editor;

      // Only editors without a parent are disposed here; editors still inside a parent are left
      // alone.
      if ((editor = owner.getDefaultEditor()) != null)
      {
         if (editor.getParent() == null)
         {
            editor.dispose();
         }
      }

      if ((editor = owner.getPlaceholderEditor()) != null)
      {
         if (editor.getParent() == null)
         {
            editor.dispose();
         }
      }

      super.dispose();
   }

   @Override
   protected void attach()
   {
      // Any cached item must have been released by detach before the controller attaches again.
      assert UiAssertions.check(cachedItem == null);
      if (currentTarget != null)
      {
         openEditor();
      }
      else
      {
         setContent((ContentView) owner.getDefaultEditor());
      }
      super.attach();
   }

   @Override
   protected void detach()
   {
      releaseCachedItem();
      super.detach();
   }

   public LoadedItem getCachedItem()
   {
      return cachedItem;
   }

   @Override
   protected void onTargetChanged(EditTarget target)
   {
      super.onTargetChanged(target);

      // Discard any pending task, we never want two tasks running around in parallel:
      boolean newEditor = false;
      // A canceled pending open counts as a quick switch, so the next open is delayed again.
      if (pendingTimer != null)
      {
         pendingTimer.cancel();
         pendingTimer = null;
         newEditor = true;
      }

      // The pending task is already canceled even when detached.
      if (!isAttached()) // Don't bother if we're detached.
      {
         return;
      }

      updateState();

      updateLayout();

      releaseCachedItem();

      if (currentTarget != null)
      {
         assert UiAssertions.check(currentTarget.adapt(EditableItem.class) != null);

         // The open is delayed only for a nonzero ID during a quick switch (a pending open was
         // canceled, or the last open was within DELAY_SWITCH_TIME), and only if the pool has no
         // cached item.
         if ((currentTarget.getItemKey().getId() != 0)
               && (newEditor || ((System.currentTimeMillis() - lastOpenTime) <= DELAY_SWITCH_TIME)))
         {
            ItemPool symbolPool = ItemPool.getInstance();

            if (symbolPool.findCached(currentTarget.getItemKey()) == null)
            {
               Widget swapContainer = owner.getPlaceholderEditor();
               EditTarget pendingTarget = currentTarget;

               // Show the placeholder editor and post a task that opens the real editor. The task
               // is canceled if the target changes again before it runs.
               setContent((ContentView) swapContainer);
               pendingTimer = Scheduler.getInstance().schedule(
                     new DelayedOpenTask(this, pendingTarget), DELAY_SWITCH_TIME);
               // Returning keeps the placeholder as content until the task runs.
               return;
            }
            else
            {
               openEditor();
            }
         }
         else
         {
            // Open editor directly (ID is zero or no recent switch):
            openEditor();
         }
      }
      else
      {
         setContent((ContentView) owner.getDefaultEditor());
      }
   }

   /** Opens the editor for the current target. */
   final void openEditor()
   {
      assert UiAssertions.check(currentTarget != null);

      // Ask for a document item, we don't care about the type here,
      // the owner creates the matching editor...

      ItemPool symbolPool = ItemPool.getInstance();

      ItemKey item = currentTarget.getItemKey();
      // Each acquire is paired with the release in releaseCachedItem.
      cachedItem = symbolPool.acquire(item);

      Widget newEditor = owner.createEditor(currentTarget, cachedItem);
      newEditor.setVisible(true);

      setContent((ContentView) newEditor);
      owner.editorOpened(newEditor);

      // Starts the window in which the next switch is delayed.
      lastOpenTime = System.currentTimeMillis();
   }

   private void releaseCachedItem()
   {
      // Release cached item (when detaching from an editor):

      if (cachedItem != null)
      {
         // The owner lets go first, because the item must have no parent before it returns to the
         // pool.
         owner.releaseItem(cachedItem);

         assert UiAssertions.check(cachedItem.getParent() == null);
         ItemPool symbolPool = ItemPool.getInstance();
         symbolPool.release(cachedItem);
         cachedItem = null;
      }

      // The content is cleared even when nothing was cached.
      setContent((ContentView) null);
   }

   private ClipEditorHost owner;
   private LoadedItem cachedItem;
   /** Pending task that opens the editor after a delay, or null. */
   TimerTask pendingTimer;
   /** The time when an editor was last opened. */
   private long lastOpenTime;

   /** Delay in milliseconds before a pending editor is opened, also the time window after the
    * last opening in which opening is delayed. */
   private static final long DELAY_SWITCH_TIME = 200;
}
