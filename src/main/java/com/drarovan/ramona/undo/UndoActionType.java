/*
 * Maps each kind of undo record to the constructor that reads it back. read hands the input and
 * context to the constant's Reader, which builds the matching change from the stream.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;

import java.io.IOException;

/**
 * The kinds of undo records; a record is tagged with the ordinal, so new kinds go at the end.
 */
public enum UndoActionType {
    CHANGE_BOOLEAN_ATTRIBUTE(BooleanAttributeChange::new),
    CHANGE_INT32_ATTRIBUTE(Int32AttributeChange::new),
    CHANGE_INT64_ATTRIBUTE(LongAttributeChange::new),
    CHANGE_FLOAT_ATTRIBUTE(FloatAttributeChange::new),
    CHANGE_DOUBLE_ATTRIBUTE(DoubleAttributeChange::new),
    CHANGE_ENUM_ATTRIBUTE(EnumAttributeChange::new),
    CHANGE_COLOR_ATTRIBUTE(ColorAttributeChange::new),
    CHANGE_BOOLEAN_ARRAY_ATTRIBUTE(BooleanArrayAttributeChange::new),
    CHANGE_BYTE_ARRAY_ATTRIBUTE(ByteArrayAttributeChange::new),
    CHANGE_INT64_ARRAY_ATTRIBUTE(Int64ArrayAttributeChange::new),
    CHANGE_STRING_ARRAY_ATTRIBUTE(StringArrayAttributeChange::new),
    /**
     * These three read a flag from the stream before their constructor runs, because arguments are
     * evaluated first; the record must therefore hold that flag ahead of its other data.
     */
    DELETE_SUB_HIERARCHY((input, context) -> new DeleteSubHierarchyUndo(input, context, input.readBoolean())),
    INSERT_SHARED_OR_WEAK_ITEM((input, context) -> new InsertSharedItemUndo(input, context, input.readBoolean())),
    REMOVE_SHARED_OR_WEAK_ITEM((input, context) -> new RemoveSharedItemUndo(input, context, input.readBoolean())),
    MOVE_ITEM(MoveItemChange::new),
    MOVE_ITEM_INTO(MoveItemIntoChange::new),
    CHANGE_STRING_ATTRIBUTE(StringAttributeChange::new);

    private final Reader reader;

    UndoActionType(final Reader reader) {
        this.reader = reader;
    }

    UndoChange read(final DataInput input, final UndoContext undoContext) throws IOException {
        if (reader == null) {
            throw new IOException("Cannot read undo records of type " + this);
        }
        return reader.read(input, undoContext);
    }

    /**
     * A separate interface because the standard function types cannot throw IOException.
     */
    private interface Reader {
        UndoChange read(DataInput input, UndoContext undoContext) throws IOException;
    }
}
