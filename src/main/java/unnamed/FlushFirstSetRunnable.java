/*
 * Takes the first item from the host. If one is present, it dispatches it with the stored callback
 * and then sets pending to true. A null take does nothing.
 */
package unnamed;

class FlushFirstSetRunnable implements Runnable {
  final FlushCallback callback;
  final FlushHost host;

  FlushFirstSetRunnable(FlushHost flushHost, FlushCallback flushCallback) {
    this.host = flushHost;
    this.callback = flushCallback;
  }

  @Override
  public void run() {
    Object objectOrNull = this.host.takeFirst();

    if (objectOrNull != null) {
      this.host.dispatch(objectOrNull, this.callback);
      this.host.setPending(true);
    }
  }
}
