/*
 * Shared or weak item change that differs from ScalarChange only in answering true to insertsItem;
 * both constructors pass their arguments straight through.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;

import java.io.IOException;

/**
 * A change that put a shared or weak item, owned elsewhere, into a list.
 */
public abstract class AbstractSharedItemChange extends ScalarChange {
    public AbstractSharedItemChange(final DataInput input, final UndoContext undoContext, final boolean inverted)
            throws IOException {
        super(input, undoContext, inverted);
    }

    public AbstractSharedItemChange(final String token, final int index, final UndoItemRef item,
                                    final int propertyId) {
        super(token, index, item, propertyId);
    }

    @Override
    protected boolean insertsItem() {
        return true;
    }
}
