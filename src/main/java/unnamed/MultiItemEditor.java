/*
 * Text editor for the titles of several device nodes at once. It shows the shared title, or
 * "(mixed)" when the targets differ. Applying text renames every target inside one edit, then
 * reads the titles back. Construction runs initialize, which builds the controls, before
 * completeInit.
 */
package unnamed;

import java.util.Iterator;

public class MultiItemEditor extends TargetTextEditor {
   public static MultiItemEditor create(NodePort port, Workspace workspace) {
      MultiItemEditor editor = new MultiItemEditor();
      editor.initialize(port, workspace);
      editor.completeInit();

      assert Assertions4.checkState(editor.isInitComplete());

      return editor;
   }

   protected MultiItemEditor() {
   }

   protected final void initialize(NodePort port, Workspace workspace) {
      super.initEditor(port, workspace);
      this.buildControls();
   }

   public EditorStyle getEditorStyle() {
      return TextEditorStyle.get();
   }

   public void refresh() {
      super.refresh();
      this.getLabel().repaint();
      this.getField().repaint();
      this.updateTitle();
   }

   /**
    * Scans the targets in order and stops at the first title that differs from the first one; with
    * no targets the title stays null and null is shown. Example: titles A, A, B show "(mixed)".
    */
   private void updateTitle() {
      String title = null;
      Iterator iterator = this.getTargets().iterator();

      while (iterator.hasNext()) {
         com.drarovan.flt.document.core.master.device.DeviceNode node = (com.drarovan.flt.document.core.master.device.DeviceNode) iterator.next();
         String nodeTitle = node.getTitle();
         if (title == null) {
            title = nodeTitle;
         } else if (!title.equals(nodeTitle)) {
            this.showText("(mixed)");
            return;
         }
      }

      this.showText(title);
   }

   protected ParameterSlot createFieldSlot() {
      return ParameterSlot.create(this, new FieldSlotHandler(this));
   }

   protected ParameterSlot createButtonSlot() {
      return ParameterSlot.create(this, new ButtonSlotHandler(this));
   }

   protected void applyText(String text) {
      // The placeholder is skipped, so confirming "(mixed)" unchanged does not rename every target
      // to it.
      if (!text.equals("(mixed)")) {
         this.beginEdit("Change title", this.getEditScope(this.getContext().getDocument()));
         Iterator iterator = this.getTargets().iterator();

         while (iterator.hasNext()) {
            com.drarovan.flt.document.core.master.device.DeviceNode node = (com.drarovan.flt.document.core.master.device.DeviceNode) iterator.next();
            node.setTitle(text);
         }

         // endEdit closes the edit opened above, so all renames form one change; updateTitle then
         // shows the titles the nodes now report.
         this.endEdit();
         this.updateTitle();
      }
   }
}
