/*
 * A MoveItemChange variant that reports its own action type and answers true from movesInto; both
 * constructors pass their arguments straight to MoveItemChange.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;

import java.io.IOException;

public class MoveItemIntoChange extends MoveItemChange
{
  public MoveItemIntoChange(final String token, final UndoItemRef item,
                            final UndoRange endRange)
  {
    super(token, item, endRange);
  }

  public MoveItemIntoChange(final DataInput input, final UndoContext context)
      throws IOException
  {
    super(input, context);
  }

  @Override
  public UndoActionType getType()
  {
    return UndoActionType.MOVE_ITEM_INTO;
  }

  @Override
  protected boolean movesInto()
  {
    return true;
  }
}
