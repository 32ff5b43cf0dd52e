/*
 * When run, hands the stored owner to the stored action, so the call can be queued and performed
 * later.
 */
package unnamed;

import com.drarovan.ramona.core.Action;

final class DeferredCallback implements Runnable {

    private final Action action;

    final CallbackOwner owner;

    DeferredCallback(CallbackOwner callbackOwner, Action callbackAction) {
        owner = callbackOwner;
        action = callbackAction;
    }

    @Override
    public void run() {
        action.apply(owner);
    }

}
