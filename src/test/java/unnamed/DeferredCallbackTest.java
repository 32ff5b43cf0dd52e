/*
 * Checks that a deferred callback applies its action to its owner. It also checks that a
 * transaction runnable runs its body inside a new transaction on the owner only when none is
 * already active.
 */
package unnamed;

import com.drarovan.ramona.core.Action;
import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Transaction;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

class DeferredCallbackTest {

    /** A deferred action is applied to its owner. */
    @Test
    void deferredActionIsAppliedToTheOwner() {
        final CallbackOwner owner = new CallbackOwner();
        final List<Entity> applied = new ArrayList<>();
        new DeferredCallback(owner, new Action() {
            @Override
            public void apply(final Entity entity) {
                applied.add(entity);
            }
        }).run();
        assertEquals(1, applied.size());
        assertSame(owner, applied.get(0));
    }

    /** A callback runs inside a transaction of its owner, and not while another one is open. */
    @Test
    void callbackRunsInATransactionUnlessOneIsOpen() {
        final CallbackOwner owner = new CallbackOwner();
        final List<String> log = new ArrayList<>();
        // inner is built first but run inside outer, where the owner is already active, so its
        // body does not run there.
        final Runnable inner = new TransactionRunnable(owner, new Transaction(), () -> log.add("inner"));
        new TransactionRunnable(owner, new Transaction(), () -> {
            log.add("outer active=" + owner.isActive());
            inner.run();
        }).run();
        assertEquals(List.of("outer active=true"), log);
        // The owner is inactive again once outer returns, so running inner now logs.
        assertFalse(owner.isActive());
        inner.run();
        assertEquals(List.of("outer active=true", "inner"), log);
    }
}
