/*
 * A context task that hands one ObjectRef to an ElementHandler, then finishes the context's
 * changes and releases the context, in that order.
 */
package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ContextTask;
import com.drarovan.ramona.core.ObjectRef;

class ReferenceStep extends ContextTask
{

    @Override
    public void perform(final Context context)
    {
        kind.handle(element);
        context.finishChanges();
        context.release();
    }

    ReferenceStep(final ElementHandler kind, final ObjectRef element)
    {
        this.kind = kind;
        this.element = element;
    }

    final ElementHandler kind;
    final ObjectRef element;
}
