/*
 * Records a change to an enum-valued attribute at a path, storing each EnumValue as two 32-bit
 * integers and resolving them back through the document model's enum registry on read. The untyped
 * writeValue and readValue overrides cast and delegate to writeEnum and readEnum, and getType tags
 * the record as CHANGE_ENUM_ATTRIBUTE.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.EnumValue;

import unnamed.EnumDefinition;

public class EnumAttributeChange extends AbstractAttributeChange {

    public EnumAttributeChange(final String path, final EnumValue oldValue,
                               final EnumValue newValue) {
        super(path, oldValue, newValue);
    }

    public EnumAttributeChange(final DataInput dataInput, final UndoContext context)
            throws IOException {
        super(dataInput, context);
    }

    // Reads the enum definition id followed by the value id and resolves both.
    protected EnumValue readEnum(final DataInput dataInput, final UndoContext context)
            throws IOException {
        final int enumId = dataInput.readInt32();
        final int valueIndex = dataInput.readInt32();
        final EnumDefinition def =
                context.getDocument().getModel().getEnumRegistry().findById(enumId);
        // A definition id the registry does not know, say 7, ends the read with an IOException
        // rather than returning a null value to the caller.
        if (def == null) {
            throw new IOException("No enum found with id: " + enumId);
        }
        final EnumValue value = def.findValue(valueIndex);
        if (value == null) {
            throw new IOException("No enum value with id " + valueIndex + " found in enum definition "
                    + def.getName());
        }
        return value;
    }

    protected void writeEnum(final DataOutput dataOutput, final EnumValue value) throws IOException {
        // The write order must mirror readEnum: the first int is read back as the definition id
        // and the second as the index passed to findValue.
        dataOutput.writeInt32(value.getId());
        dataOutput.writeInt32(value.getIndex());
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.CHANGE_ENUM_ATTRIBUTE;
    }

    @Override
    protected void writeValue(final DataOutput dataOutput, final Object value) throws IOException {
        this.writeEnum(dataOutput, (EnumValue) value);
    }

    @Override
    protected Object readValue(final DataInput dataInput, final UndoContext context)
            throws IOException {
        return this.readEnum(dataInput, context);
    }
}
