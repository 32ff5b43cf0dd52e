/*
 * Undo record for moving one item. The start list and index are both parsed from token, and the
 * end is an UndoRange. undo removes the item from the end list and inserts it at the start, and
 * redo does the reverse. Only the two path strings and the end index are written; reading resolves
 * token back to an item through the UndoContext.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.EditContext;

import java.io.IOException;

/**
 * An item moved from one place to another: token is the path that it had (see
 * {@link UndoContext#pathOf}), the end range the place that it has. This change moves the item
 * within its list, to the end range's index; one that {@link #movesInto() moves into} another list
 * moves it to the end range's list. A record names the item by the path that it had.
 */
public class MoveItemChange extends UndoChange {
    private final String token;
    private final UndoItemRef item;
    private final UndoRange endRange;

    public MoveItemChange(final String token, final UndoItemRef item, final UndoRange endRange) {
        this.token = token;
        this.item = item;
        this.endRange = endRange;
    }

    public MoveItemChange(final DataInput input, final UndoContext undoContext) throws IOException {
        token = input.readString();
        endRange = new UndoRange(input.readString(), input.readInt32());
        try {
            // The item itself is not stored in the record; it is whatever token resolves to when
            // the record is read.
            item = new UndoItemRef(undoContext.resolve(token));
        } catch (final UndoPathException e) {
            throw new IOException(e);
        }
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.MOVE_ITEM;
    }

    protected boolean movesInto() {
        return false;
    }

    @Override
    protected void writeData(final DataOutput output, final UndoContext undoContext) throws IOException {
        output.writeString(token);
        output.writeString(endRange.getPath());
        output.writeInt32(endRange.getIndex());
    }

    @Override
    protected void undo(final EditContext context, final UndoContext undoContext) {
        undoContext.removeItem(getEndList(), endRange.getIndex(), item.getItem());
        undoContext.insertItem(getStartList(), getStartIndex(), item.getItem());
    }

    @Override
    protected void redo(final EditContext context, final UndoContext undoContext) {
        undoContext.removeItem(getStartList(), getStartIndex(), item.getItem());
        undoContext.insertItem(getEndList(), endRange.getIndex(), item.getItem());
    }

    private String getStartList() {
        final int slash = token.lastIndexOf('/');
        final int listSlash = token.lastIndexOf('/', slash - 1);
        // Token needs at least two slashes. For example, doc/obj/items/2 gives doc/obj, then the
        // separator, then items; with only one slash, substring(0, -1) throws.
        return token.substring(0, listSlash) + UndoContext.ATTRIBUTE_SEPARATOR + token.substring(listSlash + 1, slash);
    }

    private int getStartIndex() {
        // The text after the last slash, which is 2 in that example; non-numeric text throws
        // NumberFormatException.
        return Integer.parseInt(token.substring(token.lastIndexOf('/') + 1));
    }

    private String getEndList() {
        // Unless movesInto is overridden to return true, the item stays in its own list.
        return movesInto() ? endRange.getPath() : getStartList();
    }
}
