/*
 * Tracks whether a transaction is open. beginTransaction stores the transaction and endTransaction
 * clears it, so calls to the two must alternate. The assertions catch a nested begin or an
 * unmatched end only when Java assertions are enabled; otherwise the reference is simply
 * overwritten or cleared.
 */
package unnamed;

import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Transaction;

/**
 * The owner of deferred callbacks, which runs them inside its transactions. While a transaction
 * is open, the owner is active.
 */
public class CallbackOwner implements Entity {
    private Transaction transaction;

    /**
     * @return whether a transaction is open.
     */
    public boolean isActive() {
        return transaction != null;
    }

    public void beginTransaction(final Transaction transaction) {
        assert this.transaction == null : "a transaction is open";
        this.transaction = transaction;
    }

    public void endTransaction() {
        assert transaction != null : "no transaction is open";
        transaction = null;
    }
}
