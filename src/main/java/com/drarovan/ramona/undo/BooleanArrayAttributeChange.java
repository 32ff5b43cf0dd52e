/*
 * Records an undoable change of a boolean-array attribute, holding its old and new values. One
 * constructor builds the change from values, the other rebuilds it from serialized input with the
 * undo context. writeValue and readValue, the hooks this class overrides, cast and delegate to the
 * protected boolean-array helpers, so a subclass can change the encoding by overriding those
 * helpers alone.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import java.io.IOException;

public class BooleanArrayAttributeChange extends AbstractAttributeChange
{
  public BooleanArrayAttributeChange(final String attributeToken,
                                     final boolean[] oldValue,
                                     final boolean[] newValue)
  {
    super(attributeToken, oldValue, newValue);
  }

  public BooleanArrayAttributeChange(final DataInput input,
                                     final UndoContext undoContext)
      throws IOException
  {
    super(input, undoContext);
  }

  protected boolean[] readBooleanArray(final DataInput input,
                                       final UndoContext undoContext)
      throws IOException
  {
    return input.readBooleanArray();
  }

  protected void writeBooleanArray(final DataOutput output, final boolean[] value)
      throws IOException
  {
    output.writeBooleanArray(value);
  }

  @Override
  public UndoActionType getType()
  {
    // This tag is what sets boolean-array changes apart from the other attribute change kinds.
    return UndoActionType.CHANGE_BOOLEAN_ARRAY_ATTRIBUTE;
  }

  @Override
  protected void writeValue(final DataOutput output, final Object changedValue)
      throws IOException
  {
    // The value must be a boolean[]; any other type throws ClassCastException.
    writeBooleanArray(output, (boolean[]) changedValue);
  }

  @Override
  protected Object readValue(final DataInput input,
                             final UndoContext undoContext)
      throws IOException
  {
    return readBooleanArray(input, undoContext);
  }
}
