/*
 * Gives an empty body for each callback, so a subclass overrides only what it needs; Context sends
 * entered and exited once per outermost entry and referencesChanged just before the exit, and the
 * ids set is empty when the owner has no id.
 */
package com.drarovan.ramona.core;

import java.util.Set;

/**
 * Hears of the changes of a document. Each method does nothing here.
 */
public abstract class DocumentListener {
    public void contextEntered(final Context context) {
    }

    public void contextExited(final Context context) {
    }

    /**
     * The attribute of owner changed.
     *
     * @param ids the ids of the objects that the change touched
     */
    public void attributeChanged(final ChangeContext context, final String attributeToken,
                                 final Set ids, final ObjectRef owner, final Destination dest) {
    }

    /**
     * The objects lost or gained a reference through attributes of the token.
     */
    public void referencesChanged(final ChangeContext context, final String token, final Set refs) {
    }
}
