/*
 * Runs its task inside a transaction on the owner, but only when the owner is not already active;
 * otherwise run does nothing and the task is skipped.
 */
package unnamed;

import com.drarovan.ramona.core.Transaction;

final class TransactionRunnable implements Runnable {

    private final Transaction action;

    private final Runnable callback;

    final CallbackOwner owner;

    TransactionRunnable(CallbackOwner callbackOwner, Transaction transaction, Runnable task) {
        owner = callbackOwner;

        assert (Ensure.check(transaction != null));

        action = transaction;
        callback = task;
    }

    @Override
    public void run() {
        if (!owner.isActive()) {
            // Begin, task, end run in this order so the task's work falls inside the transaction.
            owner.beginTransaction(action);
            callback.run();
            owner.endTransaction();
        }
    }

}
