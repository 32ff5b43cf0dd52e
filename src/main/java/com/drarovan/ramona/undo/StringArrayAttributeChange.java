/*
 * Records an undoable change of a string-array attribute, holding its old and new values. One
 * constructor builds the change from values, the other rebuilds it from serialized input with the
 * undo context. The overridden writeValue and readValue hooks cast and delegate to the protected
 * string-array helpers, so a subclass can change the encoding by overriding those helpers alone.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import java.io.IOException;

public class StringArrayAttributeChange extends AbstractAttributeChange
{
  public StringArrayAttributeChange(final String attributeToken,
                                    final String[] oldValue,
                                    final String[] newValue)
  {
    super(attributeToken, oldValue, newValue);
  }

  public StringArrayAttributeChange(final DataInput input,
                                    final UndoContext undoContext)
      throws IOException
  {
    super(input, undoContext);
  }

  protected String[] readStringArray(final DataInput input,
                                     final UndoContext undoContext)
      throws IOException
  {
    return input.readStringArray();
  }

  protected void writeStringArray(final DataOutput output,
                                  final String[] value)
      throws IOException
  {
    output.writeStringArray(value);
  }

  @Override
  public UndoActionType getType()
  {
    // This tag sets string-array changes apart from the other attribute change kinds.
    return UndoActionType.CHANGE_STRING_ARRAY_ATTRIBUTE;
  }

  @Override
  protected void writeValue(final DataOutput output, final Object changedValue)
      throws IOException
  {
    // The value must be a String[]; any other type throws ClassCastException.
    writeStringArray(output, (String[]) changedValue);
  }

  @Override
  protected Object readValue(final DataInput input,
                             final UndoContext undoContext)
      throws IOException
  {
    return readStringArray(input, undoContext);
  }
}
