/*
 * Takes the third item from the host. If one is present, it dispatches it with the stored callback
 * and then sets pending to true. A null take does nothing.
 */
package unnamed;

class FlushThirdSetRunnable implements Runnable {
  final FlushCallback callback;
  final FlushHost host;

  FlushThirdSetRunnable(FlushHost flushHost, FlushCallback flushCallback) {
    this.host = flushHost;
    this.callback = flushCallback;
  }

  @Override
  public void run() {
    Object objectOrNull = this.host.takeThird();

    if (objectOrNull != null) {
      this.host.dispatch(objectOrNull, this.callback);
      this.host.setPending(true);
    }
  }
}
