package unnamed;

import com.drarovan.flt.document.core.iface.EditTarget;

/** Opens the editor once the delay has passed, if the target is still the current one. */
class DelayedOpenTask implements Runnable
{
   DelayedOpenTask(ClipEditorController editor, EditTarget target)
   {
      this.editor = editor;
      this.target = target;
   }

   @Override
   public void run()
   {
      // This is an identity check: if the target changed meanwhile, nothing opens. Null or
      // disposed items are skipped.
      if (editor.currentTarget == target)
      {
         com.drarovan.flt.document.core.iface.EditableItem item = target.getEditableItem();
         if ((item != null) && (!item.isDisposed()))
         {
            editor.openEditor();
         }
      }
      // Cleared in every case, so the controller no longer sees a pending open.
      editor.pendingTimer = null;
   }
   final EditTarget target;
   final ClipEditorController editor;
}
