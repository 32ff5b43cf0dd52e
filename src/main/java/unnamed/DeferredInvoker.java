/*
 * Defers a workspace query call. The constructor captures the owning workspace, the query, its
 * import sources, export targets, parameter list, arguments and callback, and run later passes
 * each of them unchanged to a static Workspace method.
 */
package unnamed;

import java.util.List;

class DeferredInvoker extends ExecutorTask {
   final com.drarovan.ramona.core.Query target;
   final com.drarovan.flt.document.file.ImportSource[] inputs;
   final com.drarovan.flt.document.file.ExportTarget[] outputs;
   final List params;
   final Object[] args;
   final CompletionCallback callback;
   final Workspace owner;

   DeferredInvoker(Workspace owner, ParamValue value, String name, com.drarovan.ramona.core.Query target,
         com.drarovan.flt.document.file.ImportSource[] inputs, com.drarovan.flt.document.file.ExportTarget[] outputs,
         List params, Object[] args, CompletionCallback callback) {
      // The value and name go to the ExecutorTask constructor; the remaining arguments are kept
      // only for run.
      super(value, name);
      this.owner = owner;
      this.target = target;
      this.inputs = inputs;
      this.outputs = outputs;
      this.params = params;
      this.args = args;
      this.callback = callback;
   }

   public void run() {
      Workspace.access$1400(this.owner, this.target, this.inputs, this.outputs, this.params, this.args, this.callback);
   }
}
