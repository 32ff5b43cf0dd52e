package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import java.io.IOException;

/**
 * Records an undoable change of a double attribute, holding its old and new values. One
 * constructor builds the change from values, the other rebuilds it from serialized input with the
 * undo context. The overridden writeValue and readValue hooks cast and delegate to the protected
 * double helpers, which a subclass can override to change the encoding.
 */
public class DoubleAttributeChange extends AbstractAttributeChange
{
  public DoubleAttributeChange(final String attributeToken,
                               final Double oldValue,
                               final Double newValue)
  {
    super(attributeToken, oldValue, newValue);
  }

  public DoubleAttributeChange(final DataInput input,
                               final UndoContext undoContext)
      throws IOException
  {
    super(input, undoContext);
  }

  protected Double readDouble(final DataInput input,
                              final UndoContext undoContext)
      throws IOException
  {
    return input.readDouble();
  }

  protected void writeDouble(final DataOutput output, final Double value)
      throws IOException
  {
    // The Double is unboxed here, so a null value throws NullPointerException.
    output.writeDouble(value);
  }

  @Override
  public UndoActionType getType()
  {
    return UndoActionType.CHANGE_DOUBLE_ATTRIBUTE;
  }

  @Override
  protected void writeValue(final DataOutput output, final Object changedValue)
      throws IOException
  {
    // The value must be a Double; any other type throws ClassCastException.
    writeDouble(output, (Double) changedValue);
  }

  @Override
  protected Object readValue(final DataInput input,
                             final UndoContext undoContext)
      throws IOException
  {
    return readDouble(input, undoContext);
  }
}
