/*
 * Records an undoable change of a 64-bit integer attribute, holding its old and new values as
 * Long. One constructor builds the change from values, the other rebuilds it from serialized input
 * with the undo context. The overridden writeValue and readValue hooks cast and delegate to the
 * protected long helpers.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import java.io.IOException;

public class LongAttributeChange extends AbstractAttributeChange
{
  public LongAttributeChange(final String attributeToken,
                             final Long oldValue,
                             final Long newValue)
  {
    super(attributeToken, oldValue, newValue);
  }

  public LongAttributeChange(final DataInput input,
                             final UndoContext undoContext)
      throws IOException
  {
    super(input, undoContext);
  }

  protected Long readLong(final DataInput input,
                          final UndoContext undoContext)
      throws IOException
  {
    return input.readLong();
  }

  protected void writeLong(final DataOutput output, final Long value)
      throws IOException
  {
    // The Long is unboxed here, so a null value throws NullPointerException.
    output.writeLong(value);
  }

  @Override
  public UndoActionType getType()
  {
    return UndoActionType.CHANGE_INT64_ATTRIBUTE;
  }

  @Override
  protected void writeValue(final DataOutput output, final Object changedValue)
      throws IOException
  {
    // The value must be a Long; any other type throws ClassCastException.
    writeLong(output, (Long) changedValue);
  }

  @Override
  protected Object readValue(final DataInput input,
                             final UndoContext undoContext)
      throws IOException
  {
    return readLong(input, undoContext);
  }
}
