/*
 * Wraps a Runnable so that it runs at most once, on the undo thread. run first removes itself from
 * the owner's pendingActions and then runs the action, while runNow runs it without touching that
 * list. Both clear action afterward, so any later call does nothing.
 */
package com.drarovan.ramona.undo;

import unnamed.ContractChecks;

final class PendingAction implements Runnable
{
  public PendingAction(final UndoContext owner, final java.lang.Runnable action)
  {
    this.owner = owner;
    
    assert ContractChecks.check(action != null);
    this.action = action;
  }

  @Override
  public void run()
  {
    if (action != null)
    {
      assert ContractChecks.check(owner.isInUndoThread());
      assert ContractChecks.check(owner.pendingActions.contains(this));
      // The entry is removed before the action runs, so the list no longer holds it even if the
      // action throws.
      owner.pendingActions.remove(this);
      action.run();
      action = null;
    }
  }

  public void runNow()
  {
    if (action != null)
    {
      assert ContractChecks.check(owner.isInUndoThread());
      action.run();
      action = null;
    }
  }

  java.lang.Runnable action;
  final UndoContext owner;
}
