/*
 * Records an undoable change of a byte-array attribute, holding its old and new values. One
 * constructor builds the change from values, the other rebuilds it from serialized input with the
 * undo context. The overridden writeValue and readValue hooks cast and delegate to the protected
 * byte-array helpers, so a subclass can change the encoding by overriding those helpers alone.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import java.io.IOException;

public class ByteArrayAttributeChange extends AbstractAttributeChange
{
  public ByteArrayAttributeChange(final String attributeToken,
                                  final byte[] oldValue,
                                  final byte[] newValue)
  {
    super(attributeToken, oldValue, newValue);
  }

  public ByteArrayAttributeChange(final DataInput input,
                                  final UndoContext undoContext)
      throws IOException
  {
    super(input, undoContext);
  }

  protected byte[] readByteArray(final DataInput input,
                                 final UndoContext undoContext)
      throws IOException
  {
    return input.readByteArray();
  }

  protected void writeByteArray(final DataOutput output, final byte[] value)
      throws IOException
  {
    output.writeByteArray(value);
  }

  @Override
  public UndoActionType getType()
  {
    // This tag sets byte-array changes apart from the other attribute change kinds.
    return UndoActionType.CHANGE_BYTE_ARRAY_ATTRIBUTE;
  }

  @Override
  protected void writeValue(final DataOutput output, final Object changedValue)
      throws IOException
  {
    // The value must be a byte[]; any other type throws ClassCastException.
    writeByteArray(output, (byte[]) changedValue);
  }

  @Override
  protected Object readValue(final DataInput input,
                             final UndoContext undoContext)
      throws IOException
  {
    return readByteArray(input, undoContext);
  }
}
