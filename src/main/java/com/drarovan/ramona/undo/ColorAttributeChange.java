/*
 * Records an undoable change of a color attribute, holding its old and new values. One constructor
 * builds the change from values, the other rebuilds it from serialized input with the undo
 * context. The overridden writeValue and readValue hooks delegate to the protected color helpers,
 * which fix the stored form of a color.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import java.io.IOException;

import unnamed.ColorSpace;
import unnamed.ColorValue;

public class ColorAttributeChange extends AbstractAttributeChange
{
  public ColorAttributeChange(final String attributeToken,
                              final ColorValue oldValue,
                              final ColorValue newValue)
  {
    super(attributeToken, oldValue, newValue);
  }

  public ColorAttributeChange(final DataInput input,
                              final UndoContext undoContext)
      throws IOException
  {
    super(input, undoContext);
  }

  protected ColorValue readColor(final DataInput input,
                        final UndoContext undoContext)
      throws IOException
  {
    // Colors are always read through the SCREEN_sRGB color space, matching the screen-color form
    // that writeColor emits.
    return ColorSpace.SCREEN_sRGB.readColor(input);
  }

  protected void writeColor(final DataOutput output,
                            final ColorValue color)
      throws IOException
  {
    // The value is turned into its screen color before writing, so the stored form is the same
    // whatever color it started as.
    color.toScreenColor().write(output);
  }

  @Override
  public UndoActionType getType()
  {
    return UndoActionType.CHANGE_COLOR_ATTRIBUTE;
  }

  @Override
  protected void writeValue(final DataOutput output, final Object changedValue)
      throws IOException
  {
    // The value must be a ColorValue; any other type throws ClassCastException.
    writeColor(output, (ColorValue) changedValue);
  }

  @Override
  protected Object readValue(final DataInput input,
                             final UndoContext undoContext)
      throws IOException
  {
    return readColor(input, undoContext);
  }
}
