/*
 * Clears the owning UpdateScheduler's mUpdatePending flag each time it runs.
 */
package unnamed;

class ResetFlagRunnable implements Runnable {
  ResetFlagRunnable(UpdateScheduler tListFacade) {
    mOuterThisRef = tListFacade;
  }

  @Override
  public void run() {
    mOuterThisRef.mUpdatePending = false;
  }
 final    UpdateScheduler  mOuterThisRef;
}
