/*
 * Adapts a Task to Runnable; run calls task.execute directly on the calling thread.
 */
package unnamed;

class DelegatingRunnable implements Runnable {
    final Task task;

    DelegatingRunnable(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.execute();
    }
}
