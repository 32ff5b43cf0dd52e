/*
 * Undo record for one item taken out of a list or put into it. applyOldValue and applyNewValue
 * both go through apply, which inserts or removes the item at the stored path and index; which of
 * the two happens depends on insertsItem and the inverted flag together. The record stores the
 * flag, path, index, property id and item reference. When the record's before state has the item
 * in the document, the reading constructor swaps in the live item.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.EditContext;
import com.drarovan.ramona.core.ObjectRef;

import java.io.IOException;

/**
 * An item that a change took out of a list, or put into it: the list's path (see
 * {@link UndoContext#pathOf}), the index and the item. Before the change the item was in the list,
 * unless the change {@link #insertsItem() inserts} it. An inverted change swaps before and after.
 */
public abstract class ItemChange extends UndoChange {
    private final String token;
    private final int index;
    /**
     * Not final, because the reading constructor may replace the written reference with the item
     * now at the path.
     */
    private UndoItemRef item;
    private final int propertyId;
    private final boolean inverted;

    public ItemChange(final String token, final int index, final UndoItemRef item, final int propertyId) {
        this.token = token;
        this.index = index;
        this.item = item;
        this.propertyId = propertyId;
        this.inverted = false;
    }

    /**
     * Reads what {@link #writeData} wrote after the inverted flag, which the reader of the type
     * has read.
     */
    public ItemChange(final DataInput input, final UndoContext undoContext, final boolean before)
            throws IOException {
        token = input.readString();
        index = input.readInt32();
        propertyId = input.readInt32();
        item = UndoItemRef.read(input, undoContext);
        inverted = before;
        // insertsItem is called during construction, so an override must not depend on subclass
        // fields. For example, a plain removal read with before false gives false == false, so the
        // item is looked up at token and index.
        if (insertsItem() == inverted) {
            // The item is in the document when the record is replayed: the change takes that one out.
            final ObjectRef present;
            try {
                present = undoContext.itemAt(token, index);
            } catch (final UndoPathException e) {
                throw new IOException(e);
            }
            // Keeps the kind of the written reference, UndoItemSource or UndoItemRef, but points
            // it at the live object.
            item = item instanceof UndoItemSource ? new UndoItemSource(present) : new UndoItemRef(present);
        }
    }

    public UndoItemRef getItem() {
        return item;
    }

    public int getPropertyId() {
        return propertyId;
    }

    /**
     * Whether the change put the item into the list; here it took it out.
     */
    protected boolean insertsItem() {
        return false;
    }

    @Override
    protected void writeData(final DataOutput output, final UndoContext undoContext) throws IOException {
        // The flag goes first and is read by the type's reader, not by the constructor, which
        // starts at the path.
        output.writeBoolean(inverted);
        output.writeString(token);
        output.writeInt32(index);
        output.writeInt32(propertyId);
        item.write(output, undoContext);
    }

    protected void applyOldValue(final EditContext context, final UndoContext undoContext) {
        // For a removal that is not inverted this is true, so the old state is restored by
        // inserting the item; applyNewValue then removes it again.
        apply(undoContext, insertsItem() == inverted);
    }

    protected void applyNewValue(final EditContext context, final UndoContext undoContext) {
        apply(undoContext, insertsItem() != inverted);
    }

    private void apply(final UndoContext undoContext, final boolean present) {
        if (present) {
            undoContext.insertItem(token, index, item.getItem());
        } else {
            undoContext.removeItem(token, index, item.getItem());
        }
    }
}
