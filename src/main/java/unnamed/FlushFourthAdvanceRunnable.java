/*
 * Takes the fourth item from the host. If one is present, it dispatches it with the stored
 * callback and then flushes the host. A null take does nothing.
 */
package unnamed;

class FlushFourthAdvanceRunnable implements Runnable {
  final FlushCallback callback;
  final FlushHost host;

  FlushFourthAdvanceRunnable(FlushHost flushHost, FlushCallback flushCallback) {
    this.host = flushHost;
    this.callback = flushCallback;
  }

  @Override
  public void run() {
    Object objectOrNull = this.host.takeFourth();

    if (objectOrNull != null) {
      this.host.dispatch(objectOrNull, this.callback);
      this.host.flush();
    }
  }
}
