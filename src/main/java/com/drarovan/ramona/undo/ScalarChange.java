/*
 * An item change whose undo applies the old value and whose redo applies the new one, with no
 * extra steps. One constructor reads the change from serialized input along with a before flag;
 * the other builds it from a token, version number, ref and top-level attribute.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.ramona.core.EditContext;

import java.io.IOException;

public abstract class ScalarChange extends ItemChange
{
  public ScalarChange(final DataInput input,
                      final UndoContext undoContext,
                      final boolean before)
      throws IOException
  {
    super(input, undoContext, before);
  }

  public ScalarChange(final String token,
                      final int versionNumber,
                      final UndoItemRef ref,
                      final int topLevelAttribute)
  {
    super(token, versionNumber, ref, topLevelAttribute);
  }

  @Override
  protected void undo(final EditContext context,
                      final UndoContext undoContext)
  {
    applyOldValue(context, undoContext);
  }

  @Override
  protected void redo(final EditContext context,
                      final UndoContext undoContext)
  {
    applyNewValue(context, undoContext);
  }
}
